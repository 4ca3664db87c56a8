package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.SocialWebViewConfig
import com.netflix.games.social.ui.webview.BridgeEvent
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialViewType
import com.netflix.games.social.ui.webview.SocialWebViewController
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewEventListener
import com.netflix.games.social.ui.webview.WebViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/** The kinds of failure the social web view activity tells apart: where it came from (`error/ErrorType`). */
typealias WebViewErrorType = com.netflix.games.social.ui.error.ErrorType

/** What the social web view activity shows or does as the web view goes on. */
sealed class WebViewEvent {
    object Loading : WebViewEvent()
    object Loaded : WebViewEvent()
    object Ready : WebViewEvent()
    object Finished : WebViewEvent()
    object Failed : WebViewEvent()
    object Closed : WebViewEvent()
    object NavigatedHome : WebViewEvent()
    data class Alert(val alert: WebViewAlert) : WebViewEvent()
    data class Error(val type: WebViewErrorType, val errorCode: Int) : WebViewEvent()
}

/**
 * The social web view activity's view model (missing under this name; SocialWebViewViewModel is
 * out of the build): it loads the asked view once the web app is ready (setting the web view up
 * first when it is not), and turns the bridge's state and events and the page's calls into the
 * activity's events. The page's close ends the screen, its go to game closes the SDK's screens, its
 * failed initialization is an init error (8000); a view that has not loaded within the web view's
 * loading timeout is a bridge error (8003).
 */
class SocialWebViewModel(
    private val webView: SocialWebViewController,
    private val config: SocialWebViewConfig = SocialWebViewConfig(),
) : ViewModel() {
    private val pageEvents = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var loadJob: Job? = null

    private var loadingTimerJob: Job? = null

    private val pageListener = object : WebViewEventListener {
        override fun onCloseWebView() {
            pageEvents.tryEmit(WebViewEvent.Finished)
        }

        override fun onGoToGame() {
            pageEvents.tryEmit(WebViewEvent.Closed)
        }

        override fun onInitializationError() {
            pageEvents.tryEmit(WebViewEvent.Error(WebViewErrorType.INIT, 8000))
        }

        override fun onShowAlert(alert: WebViewAlert) {
            pageEvents.tryEmit(WebViewEvent.Alert(alert))
        }

        override fun onViewReady() {
            loadingTimerJob?.cancel()
            pageEvents.tryEmit(WebViewEvent.Loaded)
        }
    }

    init {
        webView.addEventListener(pageListener)
    }

    override fun onCleared() {
        webView.removeEventListener(pageListener)
    }

    val webViewEvents: Flow<WebViewEvent> = merge(
        pageEvents,
        webView.bridgeEvents.mapNotNull { event -> (event as? BridgeEvent.Error)?.let { WebViewEvent.Error(it.source, it.errorCode) } },
        webView.state.mapNotNull { state ->
            when (state) {
                WebViewState.LOADING -> WebViewEvent.Loading
                WebViewState.READY -> WebViewEvent.Ready
                else -> null
            }
        },
    )

    fun loadView(view: SocialViewType, playerId: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (webView.state.value == BridgeStatus.NONE || webView.state.value == BridgeStatus.ERROR) {
                webView.setupWebView(config)
            }
            webView.state.first { it == BridgeStatus.READY }
            webView.loadView(view, playerId)
            loadingTimerJob?.cancel()
            loadingTimerJob = viewModelScope.launch {
                delay(webView.getLoadingTimeoutMillis())
                pageEvents.tryEmit(WebViewEvent.Error(WebViewErrorType.BRIDGE, 8003))
            }
        }
    }
}

/** Makes the social web view's view model over the shared web view. */
class SocialWebViewModelFactory(private val webView: SocialWebViewController) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SocialWebViewModel(webView) as T
}
