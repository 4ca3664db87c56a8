package com.netflix.mediaclient.service.websocket

/**
 * The socket a websocket client keeps open (missing from the first commit; WebsocketBridgeImpl is
 * it).
 */
interface WebsocketBridge : WebsocketProxy {
    fun getState(): WebSocketConnection.ConnectionStatus

    fun send(message: String): Boolean

    fun logout()

    override fun onUserAccountDeactivated() {
        logout()
    }
}

/**
 * What a bridge tells its client (missing from the first commit): the socket authenticated, a
 * message came, the socket closed; and whether it stays open while the app is in the background.
 */
interface BridgeCallbacks {
    fun keepAliveInBackground(): Boolean

    fun onAuthenticated(state: WebSocketConnection.ConnectionState)

    fun onMessage(message: String)

    fun onSocketClosed()
}
