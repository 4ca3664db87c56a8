package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.games.social.tracking.SessionTrackerImpl
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The process-wide web view that shows the social web app (missing under this name, written from
 * SocialWebViewActivity in its plainest form; SingletonWebView, which talks to the page through
 * the "nfandroid" bridge, is out of the build). It opens the web app on the asked view, with the
 * player and the game session as query parameters, and reports its state as the page loads.
 */
class SocialWebView private constructor(context: Context) : WebView(context), SocialWebViewController {
    private val _state = MutableStateFlow(WebViewState.NONE)
    override val state: StateFlow<WebViewState> get() = _state

    private var gameSessionId: String? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                _state.value = WebViewState.LOADING
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (_state.value == WebViewState.LOADING) {
                    _state.value = WebViewState.READY
                }
                view?.requestApplyInsets()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    Log.e(TAG, "onReceivedError ${request.url} (${error.errorCode}) ${error.description}")
                    _state.value = WebViewState.ERROR
                }
            }
        }
    }

    override fun loadView(view: SocialViewType, playerId: String?) {
        val url = StringBuilder(WEB_VIEW_URL).append("?view=").append(view.name)
        playerId?.let { url.append("&playerId=").append(android.net.Uri.encode(it)) }
        gameSessionId?.let { url.append("&gameSessionId=").append(android.net.Uri.encode(it)) }
        _state.value = WebViewState.LOADING
        loadUrl(url.toString())
    }

    override fun goBack() {
        if (canGoBack()) {
            super.goBack()
        }
    }

    /** The plain web view has no bridge to the page, so the player's answer is only logged. */
    override fun showAlert(alert: WebViewAlert, alertType: AlertType) {
        Log.d(TAG, "alert ${alert.alertId} answered $alertType")
    }

    override fun setGameSessionId(gameSessionId: String?) {
        this.gameSessionId = gameSessionId
    }

    /** Drops the page (and its cache when asked) so that the next view loads afresh. */
    override fun reset(clearCache: Boolean, reason: SessionTrackerImpl.ResetReason, force: Boolean, errorCode: Int?) {
        Log.d(TAG, "reset $reason force=$force errorCode=$errorCode")
        stopLoading()
        if (clearCache) {
            clearCache(true)
        }
        loadUrl("about:blank")
        _state.value = WebViewState.NONE
    }

    companion object {
        private const val TAG = "nf_SocialWebView"

        /** The social web app; a placeholder host, as in SingletonWebView. */
        const val WEB_VIEW_URL: String = "https://www.games-portal.example/games/webview/" + "1.9.1"

        @Volatile
        private var instance: SocialWebView? = null

        /**
         * Made once a process over the application context, wrapped so that each activity can put
         * itself in as the view's context while it shows it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SocialWebView =
            instance ?: SocialWebView(MutableContextWrapper(context.applicationContext)).also { instance = it }
    }
}
