package com.netflix.mediaclient.util

import android.net.Uri
import android.webkit.WebSettings

/**
 * The SDK's web view helpers, as the social web view (SingletonWebView, AutoLoginTokenCoroutine)
 * names them (missing from the first commit; written from those callers): its settings are the SDK
 * screens' (`SdkUiUtils.prepareWebSettings`), and a web app's address carries the player's
 * auto-login token, the debug flag and the game's play session as query parameters.
 */
object WebViewUtils {
    fun configureSettings(settings: WebSettings) {
        SdkUiUtils.prepareWebSettings(settings)
    }

    fun buildUrl(baseUrl: String, token: String?, enableDebug: Boolean, gameplaySessionId: String?): String {
        val builder = Uri.parse(baseUrl).buildUpon()
        token?.let { builder.appendQueryParameter("nftoken", it) }
        if (enableDebug) {
            builder.appendQueryParameter("debug", "true")
        }
        gameplaySessionId?.let { builder.appendQueryParameter("gameplaySessionId", it) }
        return builder.build().toString()
    }
}
