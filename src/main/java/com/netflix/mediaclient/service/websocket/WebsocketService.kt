package com.netflix.mediaclient.service.websocket

/**
 * The gaming websocket as the platform's agents use it (missing from the first commit; the
 * websocket agent is it).
 */
interface WebsocketService {
    /** Opens the socket for the signed-in profile; false when there is no client to open it. */
    fun connect(websocketUrl: String): Boolean

    fun getConnectionState(): ConnectionState

    fun addEventListener(eventListener: WebsocketEventListener)

    enum class ConnectionState {
        OPENING,
        OPEN,
        CLOSING,
        CLOSED,
    }
}

/**
 * Hears the gaming websocket (missing from the first commit): it authenticated, a message came, it
 * closed. A listener that keeps the socket open while the app is in the background says so.
 */
interface WebsocketEventListener {
    fun onAuthenticated() {
    }

    fun onMessage(message: String) {
    }

    fun onClosed() {
    }

    fun keepAliveInBackground(): Boolean = false
}

/** Hands what the socket says to every listener the agent has (missing from the first commit). */
class WebsocketEventDispatcher : BridgeCallbacks {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<WebsocketEventListener>()

    fun addListener(listener: WebsocketEventListener) {
        listeners.add(listener)
    }

    override fun keepAliveInBackground(): Boolean = listeners.any { it.keepAliveInBackground() }

    override fun onAuthenticated(state: WebSocketConnection.ConnectionState) {
        listeners.forEach { it.onAuthenticated() }
    }

    override fun onMessage(message: String) {
        listeners.forEach { it.onMessage(message) }
    }

    override fun onSocketClosed() {
        listeners.forEach { it.onClosed() }
    }
}
