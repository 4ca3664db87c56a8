/*
 * Concrete websocket agent named "WebsocketAgent". start builds the client first and then
 * subscribes to the platform's initialization events. It reports OK at once, without waiting for
 * platform initialization or for a connection.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.PlatformClientContext

class WebsocketAgent(
    platformContext: PlatformClientContext,
    allNetflixAgents: List<String>,
    logger: ClLogger,
) :
    BaseWebsocketAgent(platformContext, allNetflixAgents, logger) {

    companion object {}

    override fun agentName(): String {
        return "WebsocketAgent"
    }

    override fun start() {
        Log.debug("nf_websocketAgent", "Created...")
        createClient()

        val listener = InitializationListener(this)

        val configProperty = NetflixPlatformProvider.getNetflixPlatformProperty()
        // When no platform property is available the listener is never added, so platform
        // initialization is not forwarded to the client this way.
        configProperty?.addListener(listener);
        initCompleted(CommonStatus.OK)
    }

}
