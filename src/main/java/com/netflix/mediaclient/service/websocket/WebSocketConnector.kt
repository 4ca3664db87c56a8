/*
 * Opens websockets with OkHttp to the URL given by DeviceAuthContext and sends origin, ESN and
 * delayed-auth-mode headers. A cookie jar attaches an nfvdid cookie when one is available. The
 * connector also holds one ExponentialBackoff that callers read through getBackoffStrategy for
 * reconnect timing; connect itself never uses it.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.TrafficStats
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.DeviceAuthContext
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.mediaclient.util.network.NfvdidProvider
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketConnector(private val context: Context,
                         private val esn: String, private val userAgent: UserAgent) {
    private val tag = "nf_websocket_conn"
    private val originHeader = "Origin"

    // netflix private headers
    private val esnHeader = "x-netflix-esn"
    private val authModeHeader = "x-netflix-ws-auth-mode"

    // value sent in the auth mode header
    private val delayedAuthMode = "delayedAuth"

    // value sent in the Origin header
    private val origin = "push.streaming.example"

    /**
     * The values are in milliseconds and are passed to ExponentialBackoff in constructor order;
     * maxElapsedMs of 900 000 is 15 minutes.
     */
    private val initialBackoffMs = 1000
    private val randomFactor = 0.5
    private val multiplier = 2.0
    private val maxBackoffMs = 60000
    private val maxElapsedMs = 900000
    private val backoff: ExponentialBackoff =
            ExponentialBackoff(initialBackoffMs,
                    randomFactor,
                    multiplier,
                    maxBackoffMs,
                    maxElapsedMs)

    /**
     * The same instance is returned on every call, so all callers share its backoff state.
     */
    fun getBackoffStrategy() = backoff

    /**
     * Each call builds a new OkHttpClient and returns right away; OkHttp opens the socket
     * asynchronously and reports the result to wsListener. A null URL from DeviceAuthContext
     * throws at the !! below.
     */
    fun connect(wsListener: WebSocketListener): WebSocket {
        // cookie parameter for untrusted connection
        val okHttpClient = OkHttpClient().newBuilder()
            .cookieJar(NfvdidCookieJar(userAgent))
            .build()
        val wsUrl = DeviceAuthContext.getWebSocketUrl(context)

        Log.d(tag, "Creating websocket - connecting to WS host $wsUrl")
        val requestBuilder = Request.Builder()
            .url(wsUrl!!)
            .addHeader(originHeader, origin)
            .addHeader(esnHeader, esn)
            .addHeader(authModeHeader, delayedAuthMode)

        // Tags the sockets that this thread opens for Android's per-tag traffic statistics.
        TrafficStats.setThreadStatsTag(0)

        val request = requestBuilder.build()
        return okHttpClient.newWebSocket(request, wsListener)
    }

    class NfvdidCookieJar(private val userAgent: UserAgent) : CookieJar {
        /**
         * Sends the nfvdid cookie only when the provider returns a non-empty value; otherwise the
         * request carries no cookies from this jar.
         */
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val nfvdid = NfvdidProvider.getNfvdid()
            val cookies = ArrayList<Cookie>()

            nfvdid?.let {
                if (it.isNotEmpty()) {
                    cookies.add(createCookie("nfvdid", it))
                }
            }

            return cookies
        }

        /**
         * Cookies set by the server are ignored, so only the nfvdid value is ever sent.
         */
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

        /**
         * Each cookie is built fresh for every request, with path "/" and marked httpOnly and
         * secure.
         */
        private fun createCookie(name: String, value: String): Cookie =
            Cookie.Builder()
                .domain("streaming.example")
                .path("/")
                .name(name)
                .value(value)
                .httpOnly()
                .secure()
                .build()
    }
}
