package com.netflix.games.social.tracking

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.WebViewAlert

/**
 * The client-log session of one social web view screen (missing from the first commit; written
 * from SocialWebViewActivity): made when the screen opens, closed when it finishes, and failed with
 * the errors and alerts shown on it.
 */
interface SessionTracker {
    fun createSession(): Session?

    fun closeSession(session: Session)

    fun setSession(session: Session)

    fun recordAlert(alert: WebViewAlert)

    fun recordError(errorCode: Int)
}
