package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.webview.AlertClosed
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageSent
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.webview.InitializationRestart
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.game.webview.Initialization
import com.netflix.cl.model.event.session.action.game.webview.OpenView
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.GameSessionInfo
import com.netflix.games.social.ui.webview.MessageType
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Logs the social web view through the client log (the web view events of `cl.model`), under the
 * web app's version as its web view id and the game's play session.
 */
class DefaultSocialWebViewLogger(
    private val logger: ClLogger = DefaultClLogger(),
    private val webViewId: String = "1.9.1",
) : SocialWebViewLogger {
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

    override fun startSetupSession(): Session =
        Initialization(null, AppView.webView, NetflixPlatformProvider.gamePlaySessionId, null, webViewId, null, null)
            .also { logger.startSession(it) }

    override fun startMessageSession(type: MessageType): Session =
        OpenView(null, AppView.webView, null, AppView.webView, NetflixPlatformProvider.gamePlaySessionId, type.command, webViewId, null)
            .also { logger.startSession(it) }

    override fun completeSession(session: Session) {
        logger.logEvent(SessionEnded(session))
    }

    override fun failSession(session: Session, errorCode: Int?) {
        logger.logEvent(ActionFailed(session, errorCode?.let { "NGP-2-$it" }))
    }

    override fun cancelSession(session: Session) {
        logger.logEvent(SessionCanceled(session))
    }

    override fun logWebViewError(errorCode: Int, message: String) {
        Log.e(TAG, "web view error $errorCode: $message")
        logError(message, errorCode)
    }

    override fun logErrorCode(errorCode: Int) {
        logError("NGP-2-$errorCode", errorCode)
    }

    override fun logUserInfo(info: GameSessionInfo) {
        Log.d(TAG, "user info sent, gameplaySessionId ${info.gameplaySessionId}")
    }

    override fun logAlert(alert: WebViewAlert, alertType: AlertType) {
        val action = if (alertType == AlertType.CONFIRM) AlertActionType.confirm else AlertActionType.cancel
        logger.logEvent(
            AlertClosed(null, null, NetflixPlatformProvider.gamePlaySessionId, action, webViewId, alert.alertId?.toLong(), null, AppView.webView, null, null, null),
        )
    }

    override fun logReset(reason: ResetReason) {
        Log.d(TAG, "reset: $reason")
        logger.logEvent(
            InitializationRestart(null, webViewId, NetflixPlatformProvider.gamePlaySessionId, NetflixPlatformProvider.gameSdkType, null, null),
        )
    }

    override fun logMessageSent(payload: String?, type: MessageType) {
        logger.logEvent(
            BridgeMessageSent(
                type.command,
                payload,
                BridgeMessageDirection.nativeToWeb,
                null,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                null,
            ),
        )
    }

    private fun logError(description: String, errorCode: Int) {
        logger.logEvent(
            ErrorOccurred(
                description,
                reasonFor(errorCode),
                if (errorCode == 8006 || errorCode in 8008..8010) ErrorType.network else ErrorType.socialApi,
                null,
                null,
                null,
                null,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                null,
            ),
        )
    }

    /** The web view's error codes: 8000 initialization, 8001 unrecoverable, 8003 load timeout, 8004 no token, 8007 setup timeout, 8008-8010 failed loads. */
    private fun reasonFor(errorCode: Int): ErrorReason =
        when (errorCode) {
            8000 -> ErrorReason.initializationError
            8001 -> ErrorReason.unrecoverableError
            8003 -> ErrorReason.timedOut
            8004 -> ErrorReason.missingAutoLoginToken
            8007 -> ErrorReason.didNotReceiveWebBridgeReady
            8008, 8009, 8010 -> ErrorReason.failedToLoad
            else -> ErrorReason.invalidState
        }

    companion object {
        private const val TAG = "nf_SocialWebViewLogger"
    }
}
