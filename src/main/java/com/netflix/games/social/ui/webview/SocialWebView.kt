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
 * SocialWebViewActivity in its plainest form; SingletonWebView is out of the build). It opens the
 * web app on the asked view, with the player and the game session as query parameters, and reports
 * its state as the page loads. The page talks to the app through the "nfandroid" bridge
 * ([SocialWebBridge], put in before each load; the no-op bridge once reset): its calls reach the
 * listeners added here, and its unrecoverable error puts the view in ERROR.
 */
class SocialWebView private constructor(context: Context) : WebView(context), SocialWebViewController {
    private val _state = MutableStateFlow(WebViewState.NONE)
    override val state: StateFlow<WebViewState> get() = _state

    private var gameSessionId: String? = null

    private var bridge: BridgeRegistry? = null

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<WebViewEventListener>()

    private val bridgeObserver = object : BridgeObserver {
        override fun onBridgeReady() {
            Log.d(TAG, "page bridge ready")
        }

        override fun onWebReady() {
            _state.value = WebViewState.READY
        }

        override fun onUnrecoverableError() {
            _state.value = WebViewState.ERROR
        }
    }

    private val pageListener = object : WebViewEventListener {
        override fun onCloseWebView() = listeners.forEach { it.onCloseWebView() }

        override fun onGoToGame() = listeners.forEach { it.onGoToGame() }

        override fun onInitializationError() = listeners.forEach { it.onInitializationError() }

        override fun onShowAlert(alert: WebViewAlert) = listeners.forEach { it.onShowAlert(alert) }

        override fun onViewReady() = listeners.forEach { it.onViewReady() }
    }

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
        // The page sees an added interface from its next load on, so the bridge goes in first.
        setBridge(SocialWebBridge().also {
            it.addObserver(bridgeObserver)
            it.addCollector(pageListener)
        })
        loadUrl(url.toString())
    }

    override fun addEventListener(listener: WebViewEventListener) {
        listeners.add(listener)
    }

    override fun removeEventListener(listener: WebViewEventListener) {
        listeners.remove(listener)
    }

    /** Takes the listeners off the bridge in place and puts [newBridge] in as "nfandroid". */
    private fun setBridge(newBridge: BridgeRegistry) {
        bridge?.let {
            it.removeObserver(bridgeObserver)
            it.removeCollector(pageListener)
        }
        addJavascriptInterface(newBridge, "nfandroid")
        bridge = newBridge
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
        setBridge(NoOpWebBridge())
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
