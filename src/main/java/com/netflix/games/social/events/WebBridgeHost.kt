package com.netflix.games.social.events

import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Where the page's bridge (`ui/webview/SocialWebBridge`) records each call the page makes on it
 * (missing from the first commit; written from its caller).
 */
interface WebBridgeHost {
    fun recordEvent(eventName: String)
}

/**
 * Records each call as the client log's bridge message received from the page (web to native),
 * under the game's play session.
 */
class DefaultWebBridgeHost(private val logger: ClLogger = DefaultClLogger()) : WebBridgeHost {
    override fun recordEvent(eventName: String) {
        logger.logEvent(
            BridgeMessageReceived(
                eventName,
                null,
                BridgeMessageDirection.webToNative,
                null,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                null,
            ),
        )
    }
}
