package com.netflix.games.social.ui.webview

import com.netflix.mediaclient.LogTag

/**
 * Told when the page's bridge is ready, when the page is ready, and when it failed for good.
 */
interface BridgeObserver {
    fun onBridgeReady()

    fun onWebReady()

    fun onUnrecoverableError()
}

/**
 * Told of what the page asks of the app: closing the web view, going back to the game, an alert to
 * show, its view being ready, or a failed initialization.
 */
interface WebViewEventListener {
    fun onCloseWebView()

    fun onGoToGame()

    fun onInitializationError()

    fun onShowAlert(alert: WebViewAlert)

    fun onViewReady()
}

/**
 * The object the page calls as "nfandroid"; its observers and listeners can be taken off it. One
 * that keeps none has nothing to take off.
 */
interface BridgeRegistry {
    fun removeObserver(observer: BridgeObserver) = Unit

    fun removeCollector(collector: WebViewEventListener) = Unit
}

/**
 * The log tag of the page's bridge.
 */
object WebBridgeLog : LogTag("nf_SocialWebBridge")
