/*
 * Stands in for the live bridge as a BridgeRegistry whose JavaScript-callable methods carry the
 * same names and parameters as SocialWebBridge's, so page scripts still find each entry point;
 * every method only logs a warning under WebBridgeLog.logTag, and the class holds no state.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.mediaclient.Log

/**
 * No-op implementation of [BridgeRegistry] that ignores all JavaScript bridge calls during WebView cleanup,
 * logging a warning for each one instead of forwarding it.
 */
class NoOpWebBridge : BridgeRegistry {
    @JavascriptInterface
    fun closeWebView() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring closeWebView during cleanup")
    }

    @JavascriptInterface
    fun goToGame() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring goToGame during cleanup")
    }

    @JavascriptInterface
    fun initializationError() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring initializationError during cleanup")
    }

    @JavascriptInterface
    fun showAlert(alertObject: String) {
        // The alert JSON is neither parsed nor logged here.
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring showAlert during cleanup")
    }

    @JavascriptInterface
    fun unrecoverableError() {
        // Unlike the live bridge, nothing is notified of this error, so nothing downstream reacts
        // to it.
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring unrecoverableError during cleanup - preventing PagerDuty alert")
    }

    @JavascriptInterface
    fun viewReady() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring viewReady during cleanup")
    }

    @JavascriptInterface
    fun webBridgeReady() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring webBridgeReady during cleanup")
    }

    @JavascriptInterface
    fun webReady() {
        Log.w(WebBridgeLog.logTag, "No-op bridge: ignoring webReady during cleanup")
    }
}
