/*
 * Builds NetflixResult values carrying SocialOperationResult, and holds the web view error codes
 * with their names. success wraps a friendly name as data. failure and error are the same call:
 * both give an error result with the given code and message.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult

class SocialOperations {

    companion object {
        @JvmStatic
        fun success(friendlyName: String) = NetflixResult.withData(
            SocialOperationResult(friendlyName),
        )

        @JvmStatic
        fun failure(errorCode: Int, message: String?) =
            NetflixResult.withError<SocialOperationResult>(errorCode, message)

        @JvmStatic
        fun error(errorCode: Int, message: String?) = failure(errorCode, message)
    }

    object ErrorCodes {
        object WebView {
            const val CATEGORY = 8
            /**
             * Each key is the CATEGORY digit 8 followed by an index 000 to 010. Looking up an
             * unlisted code in this map returns null.
             */
            val errorMessages = mapOf(
                8000 to "BRIDGE_INITIALIZATION_ERROR",
                8001 to "BRIDGE_UNRECOVERABLE_ERROR",
                8002 to "LOAD_VIEW_EXCEPTION",
                8003 to "LOAD_VIEW_TIMEOUT",
                8004 to "SETUP_ERROR_AUTO_LOGIN",
                8005 to "SETUP_ERROR_GENERIC",
                8006 to "SETUP_ERROR_NETWORK",
                8007 to "SETUP_ERROR_TIMEOUT",
                8008 to "WEBVIEW_CLIENT_HTTP_ERROR",
                8009 to "WEBVIEW_CLIENT_SSL_ERROR",
                8010 to "WEBVIEW_CLIENT_ERROR_RECEIVED",
            )
        }
    }
}
