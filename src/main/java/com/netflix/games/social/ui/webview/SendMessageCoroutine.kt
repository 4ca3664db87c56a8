/*
 * Delivers one bridge message by evaluating its script in the web view. It optionally opens a
 * message session first, so that later loaded, alert or error callbacks can close it, then logs
 * the message and calls onSent.
 */
package com.netflix.games.social.ui.webview

import kotlinx.coroutines.CoroutineScope

internal class SendMessageCoroutine(
    private val startSession: Boolean,
    private val webView: SingletonWebView,
    private val message: BridgeMessages.Message,
    private val onSent: (() -> Unit)?
) {
    suspend fun run(scope: CoroutineScope) {
        if (startSession) {
            webView.startMessageSession(message.type)
        }
        webView.evaluateJavascript(message.script, null)
        webView.logger.logMessageSent(message.payload, message.type)
        onSent?.invoke()
    }
}
