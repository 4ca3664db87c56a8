package com.netflix.games.social.ui.webview

/**
 * SingletonWebView's names for the page's bridge ("nfandroid") and what listens to it (missing
 * under these names): the bridge is a [BridgeRegistry] ([SocialWebBridge], or [NoOpWebBridge] while
 * cleaned up), its status listener a [BridgeObserver], its view state listener a
 * [WebViewEventListener].
 */
typealias SocialJsBridge = BridgeRegistry

typealias NoOpSocialJsBridge = NoOpWebBridge

/** The page's bridge ready, web app ready, and unrecoverable error. */
interface BridgeStatusListener : BridgeObserver {
    fun onWebBridgeReady()

    fun onWebClientUnrecoverableError()

    override fun onBridgeReady() = onWebBridgeReady()

    override fun onUnrecoverableError() = onWebClientUnrecoverableError()
}

/**
 * The page's view: loaded when the page says its view is ready, hidden when the page closes the web
 * view or goes back to the game (the page tells no shown of its own).
 */
interface SocialViewStateListener : WebViewEventListener {
    fun onLoaded()

    fun onShown()

    fun onHidden()

    override fun onViewReady() = onLoaded()

    override fun onCloseWebView() = onHidden()

    override fun onGoToGame() = onHidden()
}

fun SocialWebBridge.addStatusListener(listener: BridgeStatusListener) = addObserver(listener)

fun SocialWebBridge.addStateListener(listener: SocialViewStateListener) = addCollector(listener)

fun SocialJsBridge.removeStatusListener(listener: BridgeStatusListener) = removeObserver(listener)

fun SocialJsBridge.removeStateListener(listener: SocialViewStateListener) = removeCollector(listener)
