package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorSource

/** Where the bridge to the social web app stands, as SingletonWebView names it: the agent's [BridgeStatus]. */
typealias BridgeState = BridgeStatus

/**
 * What the social web view tells its screen as the page goes on (missing from the first commit;
 * written from SingletonWebView, which emits them): the page's view loaded, shown or hidden, an
 * alert to show, or a failure with its code and where it came from.
 */
sealed class BridgeEvent {
    object Loaded : BridgeEvent()

    object Shown : BridgeEvent()

    object Hidden : BridgeEvent()

    data class ShowAlert(val alert: WebViewAlert) : BridgeEvent()

    data class Error(val errorCode: Int, val source: ErrorSource) : BridgeEvent()
}

/** The player's game session, as the web view hands it to the page (SingletonWebView.setUserInfo). */
data class GameSessionInfo(val gameplaySessionId: String?)
