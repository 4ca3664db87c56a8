package com.netflix.games.social.ui.webview

import com.netflix.games.social.tracking.SessionTrackerImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * What the social web view activity and its view model ask of the shared web view (missing from
 * the first commit; written from SocialWebViewActivity).
 */
interface SocialWebViewController {
    val state: StateFlow<WebViewState>

    fun loadView(view: SocialViewType, playerId: String?)

    fun goBack()

    fun showAlert(alert: WebViewAlert, alertType: AlertType)

    fun setGameSessionId(gameSessionId: String?)

    /** Told of what the page asks of the app through its bridge. */
    fun addEventListener(listener: WebViewEventListener)

    fun removeEventListener(listener: WebViewEventListener)

    fun reset(clearCache: Boolean, reason: SessionTrackerImpl.ResetReason, force: Boolean, errorCode: Int?)
}
