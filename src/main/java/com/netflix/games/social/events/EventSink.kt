package com.netflix.games.social.events

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.WebBridgeConfig
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewContent

/**
 * Where the social web view's client-log events go (missing from the first commit; written from
 * [WebViewEventReporter], which implements it): the presentation, the bridge's initialization and
 * each opened view as sessions, and the page's alerts, errors, restarts and bridge messages.
 */
interface EventSink {
    fun startWebViewPresentation(): Session

    fun startInitialization(): Session

    fun openView(content: WebViewContent?): Session

    fun onSessionEnded(session: Session)

    fun onSessionCanceled(session: Session)

    fun onActionFailed(session: Session)

    fun onActionFailed(session: Session, code: Int)

    fun onWebBridgeInit(config: WebBridgeConfig)

    fun onAlertPresented(alert: WebViewAlert)

    fun onAlertPresented(alertId: Long)

    fun onAlertClosed(alert: WebViewAlert, type: AlertType)

    fun onUnrecoverableError(code: Int)

    fun onApiError(code: Int)

    fun onApiErrorWithParams(code: Int, params: Any?)

    fun onInitializationRestart(reason: WebViewEventReporter.RestartReason?)

    fun onBridgeMessageReceived(message: String)

    fun onBridgeMessageSent(message: String, content: WebViewContent?)
}
