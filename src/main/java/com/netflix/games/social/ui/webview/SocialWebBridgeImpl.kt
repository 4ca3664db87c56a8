package com.netflix.games.social.ui.webview

import android.content.Context
import com.netflix.games.social.logging.DefaultSocialWebViewLogger
import com.netflix.games.social.ui.SocialWebViewConfig
import kotlinx.coroutines.flow.Flow

/**
 * The social agent's side of the shared social web view (missing from the first commit; written
 * from SocialUiAgentImpl in its plainest form, over [SingletonWebView]): it sets the web view up
 * (the page's bridge and the web app, signed in with an auto-login token) so that the screens find it
 * ready, reports the bridge's state, and tears it down when the social experience is no longer the web.
 */
class SocialWebBridgeImpl private constructor(private val webView: SingletonWebView) {

    fun statusFlow(): Flow<BridgeStatus> = webView.bridgeState

    suspend fun initialize(config: SocialWebViewConfig = SocialWebViewConfig()) {
        webView.setupWebView(config)
    }

    fun release() {
        webView.resetBridge(false, DefaultSocialWebViewLogger.ResetReason.RELEASED)
    }

    companion object {
        /** One bridge over the process's one social web view; made on the main thread. */
        @Volatile
        private var instance: SocialWebBridgeImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SocialWebBridgeImpl =
            instance ?: SocialWebBridgeImpl(SingletonWebView.getInstance(context)).also { instance = it }
    }
}
