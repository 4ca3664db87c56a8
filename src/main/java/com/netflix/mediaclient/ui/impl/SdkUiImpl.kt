/*
 * Connects the game SDK's UI requests to Android activities, dialogs and the in-game menu button.
 * Most suspend flows label a session key with the flow's name and pass it, together with a lambda
 * that starts the activity, to NetflixActivityResultHolder.waitForNetflixActivityResult, so the
 * caller stays suspended inside that wait. Every error-style flow funnels into
 * completeErrorActivityForStatusFlow. Three pieces of state live on the instance: one menu button
 * manager that backs the show, hide, reset and info-provider calls; a map of per-reason profile
 * gate mutexes; and an achievement notifier created on first start.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.menubutton.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.util.addToBundle
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifier
import com.netflix.nfgsdk.internal.achievements.notifications.impl.AchievementsNotification
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlinx.coroutines.sync.Mutex
import java.util.Collections

class SdkUiImpl(
    val gameAppContext: GameAppContext,
    sdkUILogger: SdkUICL,
) : SdkUiApi {
    /**
     * Activities are launched from this stored context. The exceptions are the home menu, which
     * uses the caller's Activity when one is given, and the parental gate, which uses its own
     * context parameter.
     */
    private val context: Context = gameAppContext.context
    /**
     * The same instance is returned by getGamesMenuButtonInfoProvider, so anything shown or hidden
     * here is what the provider reports. The cast throws ClassCastException if applicationContext
     * is not an Application.
     */
    private val menuButtonManager: GameMenuButtonManager = GameMenuButtonManager(
        sdkUILogger,
        context.applicationContext as Application,
    )

    // One lock per reason, so the same profile gate is not shown twice at once
    private val profileGateMutexes = Collections.synchronizedMap(mutableMapOf<ProfileGateReason, Mutex>())
    /**
     * Stays null until startAchievementNotifications finds a component activity. Nothing shown
     * here sets it back to null.
     */
    private var achievementNotifications: AchievementNotifier? = null

    /**
     * Shows the same error screen as the other status flows; only the log line differs.
     */
    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.w(TAG, "onGameLimitExceeded")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * Has no Status argument, so it always shows the fixed APP_VERSION_NO_LONGER_SUPPORTED status.
     */
    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.i(TAG, "onAppUpdateRequired")
        completeErrorActivityForStatusFlow(StatusConstants.APP_VERSION_NO_LONGER_SUPPORTED)
    }

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.i(TAG, "onSdkInitFailed $status")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.i(TAG, "onNpgCheckAccessUnknownAction $status")
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * The Status is written into the extras Bundle for SdkErrorActivity. The generated key is
     * handed to the launch lambda, so the activity is started with the key the holder is waiting
     * on.
     */
    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.i(TAG, "launchErrorActivityForStatus $status")
        val extras = Bundle()
        status.addToBundle(extras)

        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchErrorActivityForStatus"),
        ) { sessionKey ->
            SdkErrorActivity.startSdkErrorActivity(context, extras, sessionKey)
        }
    }

    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.w(TAG, "onCheckPlayerAccessError ${status.statusCode}")
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * tryLock is used instead of lock, so a duplicate request does not queue. If two callers ask
     * for the same reason, the first shows the gate and waits; the second logs and returns at
     * once, without the first one's result. Different reasons use different mutexes, so their
     * gates can overlap.
     */
    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        val mutex = profileGateMutexes.getOrPut(reason) { Mutex() }
        if (!mutex.tryLock()) {
            Log.d(TAG, "Profile gate is already showing for reason $reason, ignoring request")
            return
        }
        try {
            Log.d(TAG, "Show profile gate")
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                NetflixActivitySessionKeyGenerator.generate("showProfileGate"),
            ) { sessionKey ->
                SdkAuthActivity.startSdkAuthActivityForProfileGate(context, reason, sessionKey)
            }
        } finally {
            // Runs when the wait ends, with a result or cancelled. Removing the entry afterwards
            // means the next request for this reason gets a fresh entry from getOrPut.
            mutex.unlock()
            profileGateMutexes.remove(reason)
        }
    }

    /**
     * Starts the sign-up upsell without going through the result holder, so this returns once the
     * activity is started rather than when it finishes.
     */
    override suspend fun completeSignupUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("completeSignup")
        SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
            context,
            sessionKey,
            SdkAuthActivity.Companion.UpsellSourceType.IN_GAME,
        )
    }

    /**
     * A null message means close rather than show. The current activity is found through the
     * platform's service manager chain; if any link is null, activity is null and nothing is
     * finished.
     */
    override suspend fun completeModerationActivity(message: ModerationMessage?) {
        Log.i(TAG, "launchModerationActivityForStatusFlow message: $message")
        val activity = NetflixPlatformProvider.netflixPlatformProperty?.serviceManager
            ?.componentActivity
            ?.currentActivity

        if (message == null) {
            if (activity is SdkModerationActivity) {
                Log.i(TAG, "Finishing existing SdkModerationActivity as Status is OK")
                activity.finish()
            }
            Log.i(TAG, "Null moderation message, ignoring request")
            return
        }
        // A non-null message starts the moderation screen and suspends until the holder's wait for
        // this key ends.
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchModerationActivityForStatus"),
        ) { sessionKey ->
            SdkModerationActivity.startSdkModerationActivity(
                context,
                sessionKey,
                message,
            )
        }
    }

    override suspend fun completeLoginPasswordUIFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("loginPasswordUI"),
        ) { sessionKey ->
            SdkAuthActivity.startSdkAuthActivity(context, sessionKey)
        }
    }

    /**
     * Like completeSignupUIFlow, this starts the activity and returns without waiting. Either
     * branch starts the same confirm-trial activity; the branches differ only in refreshing the
     * stored signup state first.
     */
    override suspend fun completeConfirmTrialUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("confirmTrialUI")
        if (SdkLastSignupFlowState.wasInSignup()) {
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        } else {
            // query for current config so we know the last signup flow state
            NetflixPlatformProvider
                .netflixPlatformProperty?.serviceManager
                ?.getService(GameUserManager::class.java)
                ?.registrationConfig()
                ?.response?.ngpSignupInit
                ?.signupFlowState
                ?.let { signupFlowState -> SdkLastSignupFlowState.lastSignupFlowState = signupFlowState }
            // Started even when the config lookup yields nothing; in that case the previously
            // stored lastSignupFlowState is kept.
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        }
    }

    /**
     * Passes newTask = true together with the stored context.
     */
    override suspend fun completeShowAchievementsPanelFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("showAchievementsPanel"),
        ) { sessionKey ->
            AchievementsActivity.startAchievementsActivity(
                context = context,
                newTask = true,
                netflixActivitySessionKey = sessionKey,
            )
        }
    }

    /**
     * With a caller Activity, the menu is started from that activity with false as the third
     * argument. With a null Activity, it is started from the stored context with true.
     */
    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("showHomeMenu"),
        ) { sessionKey ->
            if (activity != null) {
                MenuActivity.startMenuSettingsActivity(activity, type, false, sessionKey)
            } else {
                MenuActivity.startMenuSettingsActivity(context, type, true, sessionKey)
            }
        }
    }

    /**
     * clearAll runs before reset, so the reset starts from a manager with everything cleared.
     */
    override fun clearAndResetAllNetflixMenus() {
        menuButtonManager.clearAll()
        menuButtonManager.reset()
    }

    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider {
        return menuButtonManager
    }

    /**
     * The context parameter shadows the field, so the dialog is shown from the caller's context.
     * The location is fixed to API_INITIATED, and the result comes straight from the dialog
     * activity.
     */
    override suspend fun showParentalGate(context: Context): ParentalGateResult {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("showParentalGate")
        return PlayerGateDialogActivity.showParentalGateAndWaitForResult(
            context = context,
            location = PlayerGateLocation.API_INITIATED,
            netflixActivitySessionKey = sessionKey,
        )
    }

    /**
     * GUEST opens the sign-in upsell and REGISTERED_GUEST opens the sign-up upsell. MEMBER only
     * logs a warning. No branch waits for a result.
     */
    override fun showUpgradeMembership(membershipStatus: MembershipStatus) {
        when (membershipStatus) {
            MembershipStatus.GUEST -> {
                SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
                    context,
                    NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME,
                )
            }

            MembershipStatus.REGISTERED_GUEST -> {
                SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
                    context,
                    NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME,
                )
            }

            MembershipStatus.MEMBER -> {
                Log.w(TAG, "showUpgradeMembership with Member status")
            }
        }
    }

    /**
     * Forwards to the shared manager; the returned NetflixResult comes from it.
     */
    override fun showNetflixMenuButton(
        userAgent: UserAgent?,
        activity: Activity,
        location: Location,
    ): NetflixResult<Unit> {
        return menuButtonManager.show(userAgent, activity, location)
    }

    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> {
        return menuButtonManager.hide(activity)
    }

    /**
     * If the platform or its component activity is missing, this returns silently and leaves the
     * notifier null, so a later call can still create it. Once the notifier exists, later calls
     * only log.
     */
    override fun startAchievementNotifications() {
        val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty ?: return
        val componentActivity = netflixPlatform.serviceManager?.componentActivity ?: return
        if (achievementNotifications == null) {
            achievementNotifications = AchievementsNotification(
                componentActivity,
                NetflixPlatformProvider.gamePlaySessionId,
                context,
            )
        } else {
            Log.d(TAG, "achievementNotifications already started, ignore request")
        }
    }

    /**
     * Each social panel hands the player ID to SocialUtil with the stored context and does not
     * wait for a result.
     */
    override fun showReportPlayerPanel(playerId: String) {
        SocialUtil.reportConfirmation(context, playerId)
    }

    override fun showBlockPlayerPanel(playerId: String) {
        SocialUtil.blockConfirmation(context, playerId)
    }

    override fun showSocialPlayerPanel(playerId: String) {
        // Passes true as the third argument to showPlayerCard.
        SocialUtil.showPlayerCard(context, playerId, true)
    }

    /**
     * Starts the share activity and returns at once; the config, start time and transaction ID are
     * passed on unchanged.
     */
    override fun showShareModal(
        config: ShareModalConfig,
        startTime: Long,
        transactionId: String,
    ) {
        ShareActivity.launch(
            context,
            config,
            startTime,
            transactionId,
        )
    }

    companion object {
        private const val TAG = "sdkUiImpl"
    }
}
