package com.netflix.games.social.ui.webview

import com.netflix.games.social.logging.DefaultSocialWebViewLogger
import com.netflix.games.social.tracking.SessionTrackerImpl
import com.netflix.games.social.ui.SocialWebViewConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The shared social web view as its screen and the social agent use it (missing from the first
 * commit; SingletonWebView implements it under the name `SocialWebView`, SocialWebViewActivity
 * names it this way): the bridge's state and events, the messages sent to the page, setup and reset.
 */
interface SocialWebViewController {
    val bridgeState: StateFlow<BridgeState>

    val bridgeEvents: Flow<BridgeEvent>

    /** The activity's name for the bridge's state. */
    val state: StateFlow<WebViewState>
        get() = bridgeState

    fun setUserInfo(info: GameSessionInfo)

    fun notifyHidden()

    fun notifyShown()

    suspend fun setupWebView(config: SocialWebViewConfig)

    fun refresh()

    fun navigateTo(route: String)

    fun showAlert(alert: WebViewAlert, alertType: AlertType)

    fun addSupportedCurrency(string: String)

    fun loadGame(gameExperienceData: JSONObject)

    fun setProofOfIdVerification(pid: String)

    fun resetBridge(
        retry: Boolean,
        reason: DefaultSocialWebViewLogger.ResetReason,
        isInit: Boolean = false,
        errorCode: Int? = null,
    )

    fun sendGameplaySessionId(diff: String?): Boolean

    fun goBack()

    fun getLoadingTimeoutMillis(): Long

    /** Opens the asked view of the web app (the player's, for the player's views). */
    fun loadView(view: SocialViewType, playerId: String?)

    /** The activity's name for sending the game's play session. */
    fun setGameSessionId(gameSessionId: String?) {
        sendGameplaySessionId(gameSessionId)
    }

    /** Told of what the page asks of the app through its bridge. */
    fun addEventListener(listener: WebViewEventListener)

    fun removeEventListener(listener: WebViewEventListener)

    /** The activity's reset: drops the page's cache when asked and resets the bridge, set up again when forced. */
    fun reset(clearCache: Boolean, reason: SessionTrackerImpl.ResetReason, force: Boolean, errorCode: Int?)
}
