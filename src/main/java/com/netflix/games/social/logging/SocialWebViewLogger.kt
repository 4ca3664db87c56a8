package com.netflix.games.social.logging

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.GameSessionInfo
import com.netflix.games.social.ui.webview.MessageType
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewContent

/**
 * The social web view's client log, as SingletonWebView names it (missing from the first commit;
 * written from its calls): the bridge's setup and each message sent to the page as sessions, and
 * the page's errors, alerts, resets and messages as events.
 */
interface SocialWebViewLogger {
    fun startSetupSession(): Session

    fun startMessageSession(type: MessageType): Session

    fun completeSession(session: Session)

    fun failSession(session: Session, errorCode: Int? = null)

    fun cancelSession(session: Session)

    fun logWebViewError(errorCode: Int, message: String)

    fun logErrorCode(errorCode: Int)

    fun logUserInfo(info: GameSessionInfo)

    fun logAlert(alert: WebViewAlert, alertType: AlertType)

    fun logReset(reason: DefaultSocialWebViewLogger.ResetReason)

    fun logMessageSent(payload: WebViewContent?, type: MessageType)
}
