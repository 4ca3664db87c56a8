/*
 * Loads the built URL into the shared web view and replaces any running setup timeout with a new
 * TimeoutCoroutine. Its job is kept in timeoutJob so the bridge listeners can cancel it once the
 * page answers.
 */
package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadUrlCoroutine(
    private val webView: SingletonWebView,
    private val url: String,
    private val isInit: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        Log.d(SingletonWebView.logTag, "load empty URL for webview init")
        webView.loadUrl(url)
        // restart the setup timeout
        webView.timeoutJob?.cancel() // cancel any ongoing job
        webView.timeoutJob = scope.launch(Dispatchers.Default) {
            TimeoutCoroutine(webView, isInit).run(this)
        }
    }
}
