package com.netflix.mediaclient.service.websocket

/**
 * Hears a websocket connection's state (missing from the first commit): whether it handles a
 * topic, whether it is in use, and each change of the connection's state.
 */
interface ConnectionListener {
    fun isSupported(topic: String): Boolean

    fun isActive(): Boolean

    fun reset()

    fun onStatusChanged(statusUpdated: WebSocketConnection.ConnectionState)
}
