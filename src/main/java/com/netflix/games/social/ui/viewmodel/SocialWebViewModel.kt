package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.SocialViewType
import com.netflix.games.social.ui.webview.SocialWebViewController
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewEventListener
import com.netflix.games.social.ui.webview.WebViewState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/** The kinds of failure the social web view activity tells apart. */
enum class WebViewErrorType {
    BRIDGE,
    INIT,
    NETWORK,
}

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
 * The social web view activity's view model (missing under this name; SocialWebViewViewModel,
 * over the page's bridge, is out of the build): it loads the asked view and turns the web view's
 * state and the page's calls on its bridge into the activity's events. A page that fails to load
 * is a network error (8010), a page that fails to initialize an init error (8000); the page's
 * close ends the screen, its go to game closes the SDK's screens.
 */
class SocialWebViewModel(private val webView: SocialWebViewController) : ViewModel() {
    private val pageEvents = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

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
            pageEvents.tryEmit(WebViewEvent.Loaded)
        }
    }

    init {
        webView.addEventListener(pageListener)
    }

    override fun onCleared() {
        webView.removeEventListener(pageListener)
    }

    val webViewEvents: Flow<WebViewEvent> = merge(pageEvents, webView.state.mapNotNull { state ->
        when (state) {
            WebViewState.NONE -> null
            WebViewState.LOADING -> WebViewEvent.Loading
            WebViewState.READY -> WebViewEvent.Ready
            WebViewState.ERROR -> WebViewEvent.Error(WebViewErrorType.NETWORK, 8010)
        }
    })

    fun loadView(view: SocialViewType, playerId: String?) {
        webView.loadView(view, playerId)
    }
}

/** Makes the social web view's view model over the shared web view. */
class SocialWebViewModelFactory(private val webView: SocialWebViewController) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SocialWebViewModel(webView) as T
}
