package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.TrafficStats
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.DeviceAuthContext
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.network.BackoffStrategy
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.mediaclient.util.network.NfvdidProvider
import ie.k_2
import ie.r_2
import okhttp3.e_2
import okhttp3.g_2
import okhttp3.h_2
import okhttp3.j_2

/**
 * Opens the push websocket with ESN, Origin and delayed-auth headers.
 */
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
     * Backoff settings: 1000 ms initial, multiplier 2.0, 60000 ms cap, 900000 ms (15 minutes)
     * total. Uncapped, 1000·2^6 = 64000 exceeds the cap by the seventh step.
     */
    private val initialBackoffMs = 1000
    private val randomFactor = 0.5
    private val multiplier = 2.0
    private val maxBackoffMs = 60000
    private val maxElapsedMs = 900000
    private val backoff: BackoffStrategy =
            ExponentialBackoff(initialBackoffMs,
                    randomFactor,
                    multiplier,
                    maxBackoffMs,
                    maxElapsedMs)

    fun getBackoffStrategy() = backoff

    fun connect(wsListener: r_2): j_2 {
        // cookie parameter for untrusted connection
        val okHttpClient = g_2().C()
            .c(NfvdidCookieJar(userAgent))
            .a()
        // The !! below throws if no websocket URL is configured.
        val wsUrl = DeviceAuthContext.getWebSocketUrl(context)

        Log.d(tag, "Creating websocket - connecting to WS host $wsUrl")
        val requestBuilder = h_2.a_2()
            .i(wsUrl!!)
            .a(originHeader, origin)
            .a(esnHeader, esn)
            .a(authModeHeader, delayedAuthMode)

        // Tags this thread's socket traffic with 0 for Android traffic accounting.
        TrafficStats.setThreadStatsTag(0)

        val request = requestBuilder.b()
        return okHttpClient.b(request, wsListener)
    }

    /**
     * Sends only the nfvdid cookie and stores nothing from responses.
     */
    class NfvdidCookieJar(private val userAgent: UserAgent) : k_2 {
        override fun loadForRequest(url: e_2): List<ie.j_2> {
            val nfvdid = NfvdidProvider.getNfvdid()
            val cookies = ArrayList<ie.j_2>()

            // A null or empty nfvdid sends no cookie.
            nfvdid?.let {
                if (it.isNotEmpty()) {
                    cookies.add(createCookie("nfvdid", it))
                }
            }

            return cookies
        }

        /**
         * Response cookies are discarded on purpose, so nothing persists between connections.
         */
        override fun saveFromResponse(url: e_2, cookies: List<ie.j_2>) {}

        private fun createCookie(name: String, value: String): ie.j_2 =
            ie.j_2.a_2()
                .b("streaming.example")
                .f("/")
                .e(name)
                .h(value)
                .d()
                .g()
                .a()
    }
}
