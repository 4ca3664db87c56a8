/*
 * Turns one setup attempt into a page load. It runs on an IO context from setupWebViewInternal. It
 * checks connectivity, then asks the social repo for an auto-login token. On success it builds the
 * page URL from that token and the platform's gameplay session id, then moves to the main thread
 * to load it and arm the setup timeout. A failure before the load goes back to retrySetup, which
 * either schedules another attempt or marks the view as failed.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.error.ErrorSource
import com.netflix.games.social.ui.repo.SocialRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.WebViewUtils
import com.netflix.nfgsdk.internal.api.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AutoLoginTokenCoroutine(private val webView: SingletonWebView, private val isInit: Boolean) {
    suspend fun run(scope: CoroutineScope) {
        Log.d(SingletonWebView.logTag, "createAutoLoginToken")

        val context: Context = webView.context

        // without a network the setup is retried with a network error
        if (!ConnectivityUtils.isNetworkAvailable(context)) {
            Log.d(SingletonWebView.logTag, "createAutoLoginToken  result ERROR NO NETWORK")
            webView.retrySetup(
                8006,
                ErrorSource.NETWORK
            )
            return
        }

        val repo: SocialRepo = SocialRepoProvider.getRepo()

        val result =
            repo.createAutoLoginToken()

        // A failed token uses retrySetup's defaults, the INIT source and isInit false, so the
        // attempt it schedules is timed with the non-init setup timeout.
        if (result.status != ResultStatus.Ok) {
            Log.d(SingletonWebView.logTag, "createAutoLoginToken  result ERROR EXCEPTION")
            webView.retrySetup(8004)
            return
        }

        Log.d(SingletonWebView.logTag, "createAutoLoginToken  result OK")
        val url = WebViewUtils.buildUrl(
            webView.webViewUrl(),
            result.token,
            enableDebug = false,
            gameplaySessionId = NetflixPlatformProvider.gamePlaySessionId
        )

        // WebView calls need the main thread. Because withContext waits for its children, this
        // block returns only once the timeout job launched inside it has fired or been cancelled.
        withContext(webView.exceptionHandler() + Dispatchers.Main) {
            LoadUrlCoroutine(
                webView,
                url,
                isInit
            ).run(this)
        }
    }
}
