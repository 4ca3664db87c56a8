/*
 * Puts the websocket bridge behind the WebsocketClient interface the agent uses.
 * WebsocketClientFactory builds a WebsocketBridgeImpl from the caller's context, handler, esn,
 * agents and callbacks, and returns it wrapped in BridgeClient, which sends every call to that one
 * bridge. Both connect and onPlatformInitialized start the bridge, and the bridge's status is
 * mapped onto the service's smaller set of states.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The websocket agent's client (missing from the first commit): a bridge to the gaming websocket,
 * opened once the platform is up or when asked to connect. The socket's URL is the one the device's
 * context names (DeviceAuthContext.getWebSocketUrl).
 */
interface WebsocketClient {
    fun connect(websocketUrl: String): Boolean

    fun getConnectionState(): WebsocketService.ConnectionState

    fun onPlatformInitialized()

    fun send(message: String): Boolean
}

object WebsocketClientFactory {
    @JvmStatic
    fun create(
        context: Context,
        handler: Handler,
        esn: String,
        userAgent: UserAgent,
        msl: MslAgent,
        foregroundMonitor: ActivityStateTracker,
        callbacks: BridgeCallbacks,
    ): WebsocketClient = BridgeClient(WebsocketBridgeImpl(context, handler, esn, userAgent, msl, foregroundMonitor, callbacks))

    private class BridgeClient(private val bridge: WebsocketBridge) : WebsocketClient {
        // A true result only means start was called; the socket's actual state is read through
        // getConnectionState.
        override fun connect(websocketUrl: String): Boolean {
            bridge.start()
            return true
        }

        // Five bridge statuses map onto four service states, with CLOSED and FAILED both reading
        // as CLOSED. The when has no else branch, so a new ConnectionStatus value will not compile
        // until it is mapped here.
        override fun getConnectionState(): WebsocketService.ConnectionState = when (bridge.getState()) {
            WebSocketConnection.ConnectionStatus.OPENING -> WebsocketService.ConnectionState.OPENING
            WebSocketConnection.ConnectionStatus.OPEN -> WebsocketService.ConnectionState.OPEN
            WebSocketConnection.ConnectionStatus.CLOSING -> WebsocketService.ConnectionState.CLOSING
            WebSocketConnection.ConnectionStatus.CLOSED,
            WebSocketConnection.ConnectionStatus.FAILED -> WebsocketService.ConnectionState.CLOSED
        }

        override fun onPlatformInitialized() {
            bridge.start()
        }

        override fun send(message: String): Boolean = bridge.send(message)
    }
}
