/*
 * Waits the setup timeout for the current mode and, unless cancelled first, asks the web view to
 * retry setup.
 */
package com.netflix.games.social.ui.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimeoutCoroutine(
    private val webView: SingletonWebView,
    private val isInit: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(webView.setupTimeoutMillis(isInit))
        // Uses retrySetup's defaults, so the retry is timed as a non-init setup.
        webView.retrySetup(8007)
    }
}
