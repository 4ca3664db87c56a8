package com.netflix.games.social.logging

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.events.EventSink
import com.netflix.games.social.events.WebViewEventReporter
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.GameSessionInfo
import com.netflix.games.social.ui.webview.MessageType
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewContent
import com.netflix.mediaclient.Log

/**
 * Logs the social web view through the first commit's client-log event sink
 * ([WebViewEventReporter]): the bridge's setup is its initialization session, each message that
 * awaits the page's answer an open-view session, the web view's errors API errors (8001 an
 * unrecoverable one), a reset its initialization restart, and each message sent a bridge message.
 */
class DefaultSocialWebViewLogger(private val sink: EventSink = WebViewEventReporter()) : SocialWebViewLogger {
    /** Why the bridge was reset: by the web view itself, or as the activity or the agent asks. */
    enum class ResetReason {
        BRIDGE_UNRECOVERABLE_ERROR,
        BRIDGE_INITIALIZATION_ERROR,
        NAVIGATED_HOME,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        ON_START_BRIDGE_IN_ERROR_STATE,
        RELEASED,
    }

    override fun startSetupSession(): Session = sink.startInitialization()

    override fun startMessageSession(type: MessageType): Session = sink.openView(null)

    override fun completeSession(session: Session) {
        sink.onSessionEnded(session)
    }

    override fun failSession(session: Session, errorCode: Int?) {
        if (errorCode != null) sink.onActionFailed(session, errorCode) else sink.onActionFailed(session)
    }

    override fun cancelSession(session: Session) {
        sink.onSessionCanceled(session)
    }

    override fun logWebViewError(errorCode: Int, message: String) {
        Log.e(TAG, "web view error $errorCode: $message")
        sink.onApiErrorWithParams(errorCode, message)
    }

    override fun logErrorCode(errorCode: Int) {
        if (errorCode == 8001) sink.onUnrecoverableError(errorCode) else sink.onApiError(errorCode)
    }

    override fun logUserInfo(info: GameSessionInfo) {
        Log.d(TAG, "user info sent, gameplaySessionId ${info.gameplaySessionId}")
    }

    override fun logAlert(alert: WebViewAlert, alertType: AlertType) {
        sink.onAlertClosed(alert, alertType)
    }

    /** A release by the agent has no restart reason of its own. */
    override fun logReset(reason: ResetReason) {
        sink.onInitializationRestart(WebViewEventReporter.RestartReason.entries.firstOrNull { it.name == reason.name })
    }

    override fun logMessageSent(payload: WebViewContent?, type: MessageType) {
        sink.onBridgeMessageSent(type.command, payload)
    }

    companion object {
        private const val TAG = "nf_SocialWebViewLogger"
    }
}
