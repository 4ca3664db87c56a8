/*
 * Exception handler added to the web view's launches. An uncaught failure is only logged at debug
 * level, not rethrown, and setup is not retried.
 */
package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SingletonWebViewExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(SingletonWebView.logTag, "singleton social webview: $exception")
    }
}
