/*
 * Turns web view lifecycle, bridge, alert and social API error callbacks into analytics events and
 * hands them to a ClLogger. The three start methods build a session, start it on the logger and
 * return it. The caller later closes that session through onSessionEnded, onSessionCanceled or
 * onActionFailed. Every other callback logs one discrete event. Events built here from scratch
 * carry the metric id shared through the companion object, the game play session id from
 * NetflixPlatformProvider and the webViewId, and most also carry a fresh TrackingInfo built from
 * app foreground state and network status.
 */
package com.netflix.games.social.events

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.webview.AlertClosed
import com.netflix.cl.model.event.discrete.game.webview.AlertPresented
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageSent
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.webview.InitializationRestart
import com.netflix.cl.model.event.discrete.game.webview.UnrecoverableError
import com.netflix.cl.model.event.discrete.game.webview.WebBridgeInit
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.game.webview.Initialization
import com.netflix.cl.model.event.session.action.game.webview.OpenView
import com.netflix.cl.model.event.session.game.webview.WebViewPresentation
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.games.NetworkFactory
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.network.NetworkStatus
import com.netflix.games.network.NetworkStatusImpl
import com.netflix.games.social.network.SocialApi
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.Snapshot as SocialScreen
import com.netflix.games.social.ui.webview.WebBridgeConfig
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewContent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.TrackingInfoUtils
import org.json.JSONObject

/**
 * Every constructor argument has a default, so a no-argument instance logs through DefaultClLogger
 * and reads network state from a NetworkStatusImpl over NetworkFactory.create(). The webViewId
 * string is copied unchanged into each event built here.
 */
class WebViewEventReporter(
    private val logger: ClLogger = DefaultClLogger(),
    private val webViewId: String = "1.9.1",
    private val networkStatus: NetworkStatus = NetworkStatusImpl(NetworkFactory.create()),
) : EventSink {
    /**
     * The returned session is the handle the caller keeps and later passes to onSessionEnded,
     * onSessionCanceled or onActionFailed.
     */
    override fun startWebViewPresentation(): Session {
        val webViewPresentation = WebViewPresentation(
            metricId,
            NetflixPlatformProvider.gamePlaySessionId,
            webViewId,
            AppView.webView,
            trackingInfo(),
        )

        logger.startSession(webViewPresentation)
        return webViewPresentation
    }

    /**
     * Follows the same start-and-return pattern as startWebViewPresentation but builds an
     * Initialization session, with two argument slots passed as null.
     */
    override fun startInitialization(): Session {
        val initialization = Initialization(
            metricId,
            AppView.webView,
            NetflixPlatformProvider.gamePlaySessionId,
            null,
            webViewId,
            null,
            trackingInfo(),
        )

        logger.startSession(initialization)
        return initialization
    }

    override fun openView(content: WebViewContent?): Session {
        // A null content or a null screen both fall to AppView.webView; for example, FRIENDS_LIST
        // gives gameSocialFriendsList. There is no else branch, so a new screen value will not
        // compile until it gets a branch here.
        val appView = when (content?.screen) {
            null -> { AppView.webView }
            SocialScreen.FRIENDS_LIST -> { AppView.gameSocialFriendsList }
            SocialScreen.PRIVACY_SETTINGS -> { AppView.privacySettings }
            SocialScreen.BLOCKED_LIST -> { AppView.gameSocialBlockedPlayersList }
            // All three sheet screens report the same in-game player card view.
            SocialScreen.BLOCK_PLAYER_SHEET,
            SocialScreen.REPORT_PLAYER_SHEET,
            SocialScreen.ACTION_SHEET -> { AppView.gameSocialInGamePlayerCard }
        }
        // Both the fixed AppView.webView and the screen-specific appView are passed, and the raw
        // content is attached to the session too.
        val viewOpen = OpenView(
            metricId,
            AppView.webView,
            null,
            appView,
            NetflixPlatformProvider.gamePlaySessionId,
            content,
            webViewId,
            trackingInfo(),
        )

        logger.startSession(viewOpen)
        return viewOpen
    }

    /**
     * Logs a SessionEnded wrapping the session that a start method returned.
     */
    override fun onSessionEnded(session: Session) {
        logger.logEvent(SessionEnded(session))
    }

    override fun onSessionCanceled(session: Session) {
        logger.logEvent(SessionCanceled(session))
    }

    /**
     * Logs the failure with no error string; the overload below attaches one derived from a code.
     */
    override fun onActionFailed(session: Session) {
        logger.logEvent(ActionFailed(session, null))
    }

    /**
     * The error string comes from errorDetails, so a code missing from the message table still
     * logs, under "UNKNOWN_ERROR".
     */
    override fun onActionFailed(session: Session, code: Int) {
        logger.logEvent(ActionFailed(session, errorDetails(code).errorString))
    }

    /**
     * Each bridge feature is logged by its toString form as a string array. No TrackingInfo is
     * attached to this event.
     */
    override fun onWebBridgeInit(config: WebBridgeConfig) {
        logger.logEvent(
            WebBridgeInit(
                config.features.map { it.toString() }.toTypedArray(),
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * A missing alertId is logged as -1, and the alert payload is wrapped in a JSONObject.
     */
    override fun onAlertPresented(alert: WebViewAlert) {
        logger.logEvent(
            AlertPresented(
                metricId,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                webViewId,
                alert.alertId?.toLong() ?: -1L,
                JSONObject(alert.payload),
                AppView.webView,
                false,
                trackingInfo(),
            ),
        )
    }

    /**
     * This overload has only an id, so it passes alertId in two argument slots and sends an empty
     * JSON payload.
     */
    override fun onAlertPresented(alertId: Long) {
        logger.logEvent(
            AlertPresented(
                metricId,
                alertId,
                NetflixPlatformProvider.gamePlaySessionId,
                webViewId,
                alertId,
                JSONObject(),
                AppView.webView,
                false,
                trackingInfo(),
            ),
        )
    }

    /**
     * Same id and payload handling as onAlertPresented, plus the close action taken from the alert
     * type.
     */
    override fun onAlertClosed(alert: WebViewAlert, type: AlertType) {
        logger.logEvent(
            AlertClosed(
                metricId,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                when (type) {
                    // Each AlertType maps one-to-one to an AlertActionType, with no fallback, so a
                    // new AlertType needs a branch here.
                    AlertType.CANCEL -> AlertActionType.cancel
                    AlertType.CONFIRM -> AlertActionType.confirm
                },
                webViewId,
                alert.alertId?.toLong() ?: -1L,
                JSONObject(alert.payload),
                AppView.webView,
                null,
                CommandValue.WebViewAlertCloseCommand,
                trackingInfo(),
            ),
        )
    }

    /**
     * Builds the same fields as onApiError, from errorReason and errorDetails on the same code;
     * only the event type differs.
     */
    override fun onUnrecoverableError(code: Int) {
        logger.logEvent(
            UnrecoverableError(
                null,
                errorReason(code),
                ErrorType.socialApi,
                null,
                null,
                errorDetails(code),
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                trackingInfo(),
            ),
        )
    }

    override fun onApiError(code: Int) {
        logger.logEvent(
            ErrorOccurred(
                null,
                errorReason(code),
                ErrorType.socialApi,
                null,
                null,
                errorDetails(code),
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                trackingInfo(),
            ),
        )
    }

    /**
     * Same as onApiError except params goes into the fourth argument slot instead of null.
     */
    override fun onApiErrorWithParams(code: Int, params: Any?) {
        logger.logEvent(
            ErrorOccurred(
                null,
                errorReason(code),
                ErrorType.socialApi,
                params,
                null,
                errorDetails(code),
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                trackingInfo(),
            ),
        )
    }

    /**
     * The message name is looked up by code in SocialApi's table. A missing entry falls back to
     * "UNKNOWN_ERROR", and the numeric code is kept as its string.
     */
    private fun errorDetails(code: Int): ErrorDetails {
        val messageName = SocialApi.Errors.ErrorCodes.messages[code]
        return ErrorDetails(
            messageName ?: "UNKNOWN_ERROR",
            code.toString(),
            true,
            null,
            null,
        )
    }

    /**
     * Only the listed codes get a specific reason. For example, 8007 gives timedOut, while 8006,
     * any other code or null gives invalidState.
     */
    private fun errorReason(code: Int?) = when(code) {
        8000 -> ErrorReason.initializationError
        8001 -> ErrorReason.unrecoverableError
        8002 -> ErrorReason.failedToLoad
        8003 -> ErrorReason.didNotReceiveURLLoaded
        8004 -> ErrorReason.missingAutoLoginToken
        8005 -> ErrorReason.didNotReceiveWebBridgeReady
        8007 -> ErrorReason.timedOut
        null -> ErrorReason.invalidState
        else -> ErrorReason.invalidState
    }

    /**
     * Unlike the other events, this one carries restartTrackingInfo, which adds the restart reason
     * to the usual tracking fields.
     */
    override fun onInitializationRestart(reason: RestartReason?) {
        logger.logEvent(
            InitializationRestart(
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                restartTrackingInfo(reason),
            ),
        )
    }

    /** Generate a TrackingInfo object combining the current tracking info with the restart reason. */
    private fun restartTrackingInfo(reason: RestartReason?): TrackingInfo? {
        // The current tracking info is rebuilt from its string form into a new JSONObject, so the
        // puts below go into this object. With no tracking info it starts empty.
        val combined: JSONObject = trackingInfo()?.let { JSONObject(it.toString()) } ?: JSONObject()

        val reasonCodes: TrackingInfo? = reason?.let {
            val reasonMap = JSONObject()
            // The code is the enum ordinal; for example, PROFILE_CHANGE logs restartReasonCode 6
            // and restartReasonName "PROFILE_CHANGE".
            reasonMap.put("restartReasonCode", reason.ordinal)
            reasonMap.put("restartReasonName", reason.name)
            TrackingInfoUtils.toTrackingInfo(reasonMap)
        }

        (reasonCodes?.let { JSONObject(it.toString()) } ?: JSONObject()).let {
            // Every reason key is copied into combined, overwriting any tracking key of the same
            // name. A null reason copies nothing, leaving only the tracking fields.
            val keys = it.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                val value = it[key]
                combined.put(key, value)
            }
        }
        return TrackingInfoUtils.toTrackingInfo(combined)
    }

    /**
     * Restart reasons are logged by ordinal, so reordering or inserting values changes the codes
     * that already-logged events used.
     */
    enum class RestartReason {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE
    }

    /**
     * Reads the companion value at each call, so every instance picks up the latest setMetricId.
     */
    private val metricId: Long?
        get() = WebViewEventReporter.metricId

    /**
     * Generate a TrackingInfo object with the app state and network connectivity metrics.
     */
    private fun trackingInfo(): TrackingInfo? {
        val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty
        // The app is reported as foregrounded only when isInForeground returns true. A null
        // platform, service state or application state anywhere in the chain counts as
        // backgrounded.
        val appStateType = when (netflixPlatform?.serviceState()?.applicationState()?.isInForeground()) {
            null -> AppStateType.backgrounded
            false -> AppStateType.backgrounded
            else -> AppStateType.foregrounded
        }

        return TrackingInfoUtils.toTrackingInfo(
            JSONObject().apply {
                put("appState", appStateType)
                // The three network flags are read from networkStatus each time an event is built,
                // so each event records the state at that moment.
                put("networkAvailable", networkStatus.available)
                put("networkConstrained", networkStatus.constrained)
                put("networkCellular", networkStatus.cellular)
            },
        )
    }

    /**
     * Incoming bridge messages are tagged webToNative and carry no content, unlike
     * onBridgeMessageSent.
     */
    override fun onBridgeMessageReceived(message: String) {
        logger.logEvent(
            BridgeMessageReceived(
                message,
                null,
                BridgeMessageDirection.webToNative,
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                trackingInfo(),
            ),
        )
    }

    override fun onBridgeMessageSent(message: String, content: WebViewContent?) {
        logger.logEvent(
            BridgeMessageSent(
                message,
                content,
                BridgeMessageDirection.nativeToWeb,
                metricId,
                webViewId,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                trackingInfo(),
            ),
        )
    }

    companion object {
        /**
         * Shared by all instances. It stays null, and events carry a null metric id, until
         * setMetricId is called.
         */
        private var metricId: Long? = null

        /**
         * Passing null clears the id for events built afterwards.
         */
        fun setMetricId(id: Long?) {
            metricId = id
        }
    }
}
