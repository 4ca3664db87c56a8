package com.netflix.games.social.network

/**
 * The social web view's error codes by name, as its event reporter (WebViewEventReporter) names them
 * (missing from the first commit; the codes are the ones SingletonWebView, its coroutines and its
 * screen raise).
 */
object SocialApi {
    object Errors {
        object ErrorCodes {
            val messages: Map<Int, String> = mapOf(
                8000 to "BRIDGE_INITIALIZATION_ERROR",
                8001 to "BRIDGE_UNRECOVERABLE_ERROR",
                8002 to "LOAD_VIEW_FAILED",
                8003 to "LOAD_VIEW_TIMEOUT",
                8004 to "AUTO_LOGIN_TOKEN_FAILED",
                8005 to "BRIDGE_RESET",
                8006 to "NO_NETWORK",
                8007 to "SETUP_TIMEOUT",
                8008 to "HTTP_ERROR",
                8009 to "SSL_ERROR",
                8010 to "PAGE_LOAD_ERROR",
            )
        }
    }
}
