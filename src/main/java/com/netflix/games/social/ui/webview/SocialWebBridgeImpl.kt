package com.netflix.games.social.ui.webview

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The social agent's side of the shared social web view (missing from the first commit; written
 * from SocialUiAgentImpl in its plainest form, over SocialWebView): it opens the web app's home so
 * that the screens find it loaded, and reports the web view's state as the bridge's. A loaded page
 * is ready for the player's data.
 */
class SocialWebBridgeImpl private constructor(private val webView: SocialWebView) {

    fun statusFlow(): Flow<BridgeStatus> = webView.state.map { state ->
        when (state) {
            WebViewState.NONE -> BridgeStatus.NONE
            WebViewState.LOADING -> BridgeStatus.LOADING
            WebViewState.READY -> BridgeStatus.READY_FOR_INIT
            WebViewState.ERROR -> BridgeStatus.ERROR
        }
    }

    suspend fun initialize() {
        withContext(Dispatchers.Main) {
            if (webView.state.value == WebViewState.NONE || webView.state.value == WebViewState.ERROR) {
                webView.loadView(SocialViewType.HOME, null)
            }
        }
    }

    fun release() {
        webView.reset(false, com.netflix.games.social.tracking.SessionTrackerImpl.ResetReason.RELEASED, true, null)
    }

    companion object {
        /** One bridge over the process's one social web view; made on the main thread. */
        @Volatile
        private var instance: SocialWebBridgeImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SocialWebBridgeImpl =
            instance ?: SocialWebBridgeImpl(SocialWebView.getInstance(context)).also { instance = it }
    }
}
