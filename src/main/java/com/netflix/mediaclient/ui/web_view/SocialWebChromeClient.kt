/*
 * Sends WebView JavaScript console output to the debug log as "message -- From line N of source"
 * and returns true to mark each message as handled.
 */
package com.netflix.mediaclient.ui.web_view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag

class SocialWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d(
            logTag,
            """${consoleMessage.message()} -- ${"From line ${consoleMessage.lineNumber()}"} of ${consoleMessage.sourceId()}""",
        )

        return true
    }

    companion object : LogTag("nf_SocialWebChromeClient")
}
