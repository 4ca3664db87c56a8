/*
 * Sends game discovery analytics events to the shared Logger singleton and reports discovery
 * network errors through an ErrorReporter. Two pieces of state suppress repeats. A set records the
 * TrackingInfo values whose box art was already logged as presented, and clearPresented empties
 * it. A one-way flag guards logPresentedOnce. Other methods log on every call, and newSessionId
 * returns a random UUID string.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.ErrorSource
import com.netflix.mediaclient.LogTag
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class DiscoveryClImpl : DiscoveryCl {

    /**
     * Depends on TrackingInfo equality, so equal values count as one box-art presentation until
     * clearPresented empties the set.
     */
    private val seen = mutableSetOf<TrackingInfo>()
    /**
     * Set once and never reset in this class, so clearPresented does not re-enable
     * logPresentedOnce.
     */
    private var appViewPresented = AtomicBoolean(false)
    private val errorSource = ErrorSource()
    private val errorReporter = ErrorReporter(errorSource)

    /**
     * View and command are chosen together from isLaunch: true gives the launch button with
     * GameLaunchCommand, false gives the install button with GameInstallCommand.
     */
    fun logSelectedLaunchOrInstall(trackingInfo: TrackingInfo, isLaunch: Boolean) {
        val appView = if (isLaunch) AppView.gameLaunchButton else AppView.gameInstallButton
        val commandValue = if (isLaunch) CommandValue.GameLaunchCommand else CommandValue.GameInstallCommand
        Logger.INSTANCE.logEvent(Selected(appView, null, commandValue, trackingInfo))
    }

    /**
     * Logs box art first and then the button on every call, bypassing the seen set, so repeated
     * calls log again.
     */
    fun logPresentedLaunchOrInstall(trackingInfo: TrackingInfo, isLaunch: Boolean) {
        val appView = if (isLaunch) AppView.gameLaunchButton else AppView.gameInstallButton
        Logger.INSTANCE.logEvent(Presented(AppView.boxArt, false, trackingInfo))
        Logger.INSTANCE.logEvent(Presented(appView, false, trackingInfo))
    }

    override fun presentBoxArtOnce(trackingInfo: TrackingInfo) {
        // Set.add returns false for a value already present, so a second call with equal tracking
        // info logs nothing.
        if (seen.add(trackingInfo)) {
            Logger.INSTANCE.logEvent(
                Presented(
                    AppView.boxArt,
                    false,
                    trackingInfo,
                )
            )
        }
    }

    override fun reportNetworkError(debugMsg: String, cause: Throwable?) {
        // Reported as a network-type error with debugMsg behind a fixed prefix, for example
        // "timeout" becomes "GameDiscoveryNetworkError: timeout".
        errorReporter.logSimpleError(ErrorType.network, "GameDiscoveryNetworkError: $debugMsg", "Unknown")
    }

    override fun logSharedMetadata(trackingInfo: TrackingInfo, jsonMetadata: String) {
        Logger.INSTANCE.logEvent(
            CrossPlatformSharedMetadata(
                jsonMetadata,
                trackingInfo,
            )
        )
    }

    override fun logBoxArtSelected(trackingInfo: TrackingInfo) {
        Logger.INSTANCE.logEvent(Selected(AppView.boxArt, null, CommandValue.SelectCommand, trackingInfo))
    }

    fun logSelected(view: AppView, commandValue: CommandValue) {
        // Passes null tracking info, so the event carries no per-item context.
        Logger.INSTANCE.logEvent(Selected(view, null, commandValue, null))
    }

    override fun clearPresented() {
        seen.clear()
    }

    // Logs the presentation only for the first call on this instance.
    fun logPresentedOnce(view: AppView) {
        if (!appViewPresented.get()) {
            appViewPresented.set(true)
            Logger.INSTANCE.logEvent(Presented(view, false, null))
        }
    }

    override fun newSessionId() = UUID.randomUUID().toString()

    override fun logGameDetailsNavigation(trackingInfo: TrackingInfo) {
        // The NavigationLevel session below starts and ends while this Navigate session is still
        // open, so it nests inside it; Navigate ends afterwards.
        val navigateCommand = Logger.INSTANCE.startSession(Navigate(AppView.gameDetails, null, CommandValue.ViewGameDetailsCommand, trackingInfo))
        Logger.INSTANCE.endSession(Logger.INSTANCE.startSession(NavigationLevel(AppView.gameDetails, trackingInfo)))
        Logger.INSTANCE.endSession(navigateCommand)
        // After both sessions close, a box-art selection is logged separately with the same
        // details command.
        Logger.INSTANCE.logEvent(Selected(AppView.boxArt, null, CommandValue.ViewGameDetailsCommand, trackingInfo))
    }

    companion object : LogTag("DiscoveryClImpl")
}
