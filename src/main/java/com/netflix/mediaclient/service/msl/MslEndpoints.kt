package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.net.SimpleUrlConnection
import com.netflix.msl.client.config.ClientEnvironment
import com.netflix.msl.client.http.TransferConnection
import java.io.IOException
import java.net.URL

/**
 * The endpoints MSL messages go to. The base URL is the setting nfgsdk.endpoint (the stand-in
 * backend sets it when it starts); with no setting there is no endpoint and every exchange fails.
 */
object MslEndpoints {
    const val ENDPOINT_SETTING = "nfgsdk.endpoint"
    private const val MSL_PATH = "/msl"
    private const val WEBSOCKET_PATH = "/ws"

    /** The configured base URL, or null. */
    @JvmStatic
    fun baseUrl(): String? = System.getProperty(ENDPOINT_SETTING)?.trimEnd('/')

    /** The websocket URL on the configured base, or null. */
    @JvmStatic
    fun webSocketUrl(): String? = baseUrl()?.replaceFirst("http", "ws")?.plus(WEBSOCKET_PATH)

    /** Test and production stacks are served from the same configured base. */
    @JvmStatic
    fun create(isTest: Boolean): ClientEnvironment.Endpoint = object : ClientEnvironment.Endpoint {
        override fun getPath(): String = MSL_PATH

        override fun getUrl(): URL = URL((baseUrl() ?: throw IllegalStateException("$ENDPOINT_SETTING is not set")) + MSL_PATH)

        override fun openConnection(url: String, headers: Map<String, String>?, tag: Any?, annotations: List<Any>?): TransferConnection {
            if (baseUrl() == null) throw IOException("$ENDPOINT_SETTING is not set")
            return SimpleUrlConnection(url, headers, tag)
        }
    }
}
