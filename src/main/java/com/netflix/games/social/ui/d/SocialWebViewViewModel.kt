/*
 * Owns the social webview bridge and merges its status, its view state and app visibility into one
 * stream of SocialWebViewEvent values for the screen. The init block starts three collectors on
 * backgroundDispatcher inside viewModelScope, so they stop when the view model is cleared.
 * loadView either loads at once or queues the load in pendingAction until BridgeStatusCollector
 * sees READY. Each load restarts a spinner timer and a loading-timeout timer. The collector
 * classes share spinnerJob, loadingTimerJob, pendingAction and eventSink, and use them to cancel
 * timers and post events.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.errors.DefaultSocialErrorReporter
import com.netflix.games.social.errors.SocialErrorReporter
import com.netflix.games.social.ui.webview.SocialViewType
import com.netflix.games.social.ui.webview.SocialWebBridge
import com.netflix.games.social.ui.webview.SocialWebBridgeStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.visibilityFlow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Provides the webview bridge, view state, and hosts all events for the social webview screen.
 * Handles timers and jobs used to manage the webview
 */
internal class SocialWebViewViewModel(
    private val bridge: SocialWebBridge,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.b(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.a(),
    internal val errorReporter: SocialErrorReporter = DefaultSocialErrorReporter()
) : ViewModel() {
    /**
     * Holds the pending ShowSpinner timer. startSpinnerTimer replaces it, and a Loaded view state
     * or an ERROR bridge status cancels it.
     */
    internal var spinnerJob: Job? = null

    /**
     * Holds the load waiting for READY. Only the latest request is kept, and it is cleared once
     * performLoad runs.
     */
    internal var pendingAction: (() -> Unit)? = null

    /**
     * Holds the pending load-timeout timer, which posts error 8003 unless a Loaded state or an
     * ERROR status cancels it first.
     */
    internal var loadingTimerJob: Job? = null

    // Backing stream to share events
    internal val eventSink = MutableSharedFlow<SocialWebViewEvent>(1, 1)

    // Exposed as a read-only SharedFlow for consumption
    val eventFlow: SharedFlow<SocialWebViewEvent> = eventSink.asSharedFlow()

    /**
     * bridge.viewState() is called once here, and the init collector follows that returned flow.
     */
    private val viewState = bridge.viewState()


    init {
        // tryEmit never suspends. With replay 1 and one extra buffer slot, an event is dropped
        // only when active subscribers leave the buffer full.
        viewModelScope.launch(backgroundDispatcher) {
            bridge.bridgeStatus().collect(BridgeStatusCollector(this@SocialWebViewViewModel))
        }

        viewModelScope.launch(backgroundDispatcher) {
            viewState.collect(ViewStateCollector(this@SocialWebViewViewModel))
        }

        // When the app moves to the background, signal that the webview may need to be reset
        viewModelScope.launch(backgroundDispatcher) {
            val visibilityProvider = NetflixPlatformProvider.netflixPlatformProperty?.services()
                ?.applicationVisibilityProvider()

            // Without a provider, only background detection is skipped; the two collectors above
            // keep running.
            if (visibilityProvider == null) {
                Log.e(
                    getLogTag(), "Failed to retrieve applicationVisibilityProvider"
                )
                return@launch
            }

            // An AppBackgrounded event is posted for each false visibility value, never when the
            // app becomes visible.
            visibilityProvider.visibilityFlow().collect(
                BackgroundVisibilityFilter(
                    BackgroundResetCollector(this@SocialWebViewViewModel)
                )
            )
        }
    }

    fun loadView(view: SocialViewType, playerId: String?) {

        // Reads the current status synchronously. Any status other than READY, including LOADING
        // or ERROR, queues the request.
        if (bridge.bridgeStatus().value != SocialWebBridgeStatus.READY) {
            startSpinnerTimer()

            Log.d(
                getLogTag(),
                "activity requested loadView, bridge not ready, queue action and setSpinnerTimer"
            )

            // A second call before READY replaces this lambda, so only the last requested view
            // loads.
            pendingAction = {
                performLoad(view, playerId)
            }

            return
        }

        // Only synchronous failures reach this catch, because the bridge calls run in a launched
        // coroutine. Such failures are posted as error 8002 and reported.
        try {
            performLoad(view, playerId)
        } catch (e: Exception) {
            Log.e(getLogTag(), "Failed to load a social view")
            eventSink.tryEmit(
                SocialWebViewEvent.Error(
                    8002, ErrorSource.BRIDGE
                )
            )
            errorReporter.reportError(8002)
        }
    }

    private fun performLoad(view: SocialViewType, playerId: String?) {
        Log.d(getLogTag(), "loadSocialView: $view")
        viewModelScope.launch(mainDispatcher) {
            when (view) {
                SocialViewType.HOME, SocialViewType.FRIENDS_LIST -> bridge.showHome()
                SocialViewType.PLAYER_ACTION -> {
                    // A null playerId only logs. The timers started below still run, so code 8003
                    // follows after the timeout unless a Loaded state arrives.
                    if (playerId != null) {
                        bridge.showPlayerAction(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for player action view"
                        )
                    }
                }

                SocialViewType.BLOCK_PLAYER -> {
                    if (playerId != null) {
                        bridge.showBlockPlayer(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for block player action view"
                        )
                    }
                }

                SocialViewType.REPORT_PLAYER -> {
                    if (playerId != null) {
                        bridge.showReportPlayer(playerId)
                    } else {
                        Log.e(
                            "SdkBaseActivity",
                            "Player ID is missing for report player action view"
                        )
                    }
                }

                SocialViewType.PRIVACY_SETTINGS -> bridge.showPrivacySettings()
                SocialViewType.BLOCKED_PLAYERS -> bridge.showBlockedPlayers()
            }
        }
        // Cleared so that a queued action invoked on READY cannot run a second time.
        pendingAction = null
        // Both timers restart on every load, which cancels those left from an earlier load.
        startSpinnerTimer()
        startLoadingTimer()
    }

    internal fun startSpinnerTimer() {
        Log.d(getLogTag(), "setSpinnerTimer, show spinner if not ready in 2 seconds")
        spinnerJob?.cancel()
        spinnerJob = viewModelScope.launch(backgroundDispatcher) {
            // show the loading spinner after 2 seconds
            delay(2000)
            // This line is reached only if nothing cancelled the job within 2000 ms.
            eventSink.tryEmit(SocialWebViewEvent.ShowSpinner)
        }
    }

    private fun startLoadingTimer() {
        Log.d(getLogTag(), "set loading timer, show error if not loaded in 10 seconds")

        loadingTimerJob?.cancel()
        // The delay comes from bridge.loadingTimeoutMillis(). The timeout is both posted to the
        // screen and sent to errorReporter.
        loadingTimerJob = viewModelScope.launch(backgroundDispatcher) {
            // show the error screen if the load has not finished within the bridge's loading timeout
            delay(bridge.loadingTimeoutMillis())
            eventSink.tryEmit(
                SocialWebViewEvent.Error(
                    8003, ErrorSource.BRIDGE
                )
            )
            errorReporter.reportError(8003)
        }
    }

    /**
     * Supplies the getLogTag() used by this class and the collector classes.
     */
    companion object : LogTag("nf_SocialWebViewViewModel")
}
