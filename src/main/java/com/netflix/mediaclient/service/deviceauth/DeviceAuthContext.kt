package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.service.msl.MslEndpoints
import com.netflix.mediaclient.service.webclient.WebClientUrls
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.net.URL

/**
 * Where the device's requests go (missing from the first commit): the endpoint the setting
 * nfgsdk.endpoint names (MslEndpoints), and the gaming websocket on it.
 */
class DeviceAuthContext(private val context: PlatformClientContext) : WebClientUrls {
    /** The endpoint the GraphQL client is named after. */
    fun endpoint(): URL = MslEndpoints.create(false).url

    override fun getBaseUrl(): URL = URL(MslEndpoints.baseUrl() ?: throw IllegalStateException("${MslEndpoints.ENDPOINT_SETTING} is not set"))

    override fun createUrl(route: String): URL = URL(resolveUrl(route))

    override fun getUrl(route: String): URL = createUrl(route)

    override fun resolveUrl(route: String): String = baseUrl.toString() + "/" + route.trimStart('/')

    companion object {
        /** The gaming websocket's URL, or null with no endpoint setting. */
        @JvmStatic
        fun getWebSocketUrl(context: Context): String? = MslEndpoints.webSocketUrl()
    }
}

/** DeviceAuthContext as NetflixPlatformFactory names it. */
typealias DeviceAuthData = DeviceAuthContext
