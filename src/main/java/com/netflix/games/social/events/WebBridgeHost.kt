package com.netflix.games.social.events

/**
 * Where the page's bridge (`ui/webview/SocialWebBridge`) records each call the page makes on it
 * (missing from the first commit; written from its caller).
 */
interface WebBridgeHost {
    fun recordEvent(eventName: String)
}

/** Records each call as a bridge message received from the page ([WebViewEventReporter]). */
class DefaultWebBridgeHost(private val sink: EventSink = WebViewEventReporter()) : WebBridgeHost {
    override fun recordEvent(eventName: String) {
        sink.onBridgeMessageReceived(eventName)
    }
}
