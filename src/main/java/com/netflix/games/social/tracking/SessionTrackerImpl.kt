package com.netflix.games.social.tracking

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.mediaclient.Log

/**
 * Logs the social web view's presentation as a client-log session. A session handed over with
 * setSession ends cancelled at the next recorded error, instead of ending normally.
 */
class SessionTrackerImpl : SessionTracker {
    /** Why the web view was reset, as the activity (or the social agent, releasing it) tells it. */
    enum class ResetReason {
        NAVIGATED_HOME,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        ON_START_BRIDGE_IN_ERROR_STATE,
        RELEASED,
    }

    private var failedSession: Session? = null

    override fun createSession(): Session? =
        Presentation(AppView.webView, null).also { Logger.startSession(it) }

    override fun closeSession(session: Session) {
        Logger.endSession(session.id)
    }

    override fun setSession(session: Session) {
        failedSession = session
    }

    override fun recordAlert(alert: WebViewAlert) {
        Log.d(TAG, "alert shown ${alert.alertId}")
    }

    override fun recordError(errorCode: Int) {
        Log.e(TAG, "error $errorCode")
        failedSession?.let {
            Logger.cancelSession(it.id)
            failedSession = null
        }
    }

    private companion object {
        const val TAG = "nf_SocialSessionTracker"
    }
}
