/*
 * Fans each ConnectionListener call out to every registered listener under the list's lock; the
 * queries answer true if any listener does, so with no listeners isSupported and isActive return
 * false.
 */
package com.netflix.mediaclient.service.websocket

import java.util.Collections

class CompositeConnectionListener : ConnectionListener {

    private val listeners: MutableList<ConnectionListener> = Collections.synchronizedList(mutableListOf())

    override fun isSupported(topic: String) = synchronized(listeners) { listeners.any { it.isSupported(topic) } }

    override fun isActive() = synchronized(listeners) { listeners.any { it.isActive() } }

    fun addListener(listener: ConnectionListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    override fun reset() {
        synchronized(listeners) {
            listeners.forEach { it.reset() }
        }
    }

    override fun onStatusChanged(statusUpdated: WebSocketConnection.ConnectionState) {
        synchronized(listeners) {
            listeners.forEach {
                it.onStatusChanged(statusUpdated)
            }
        }
    }
}
