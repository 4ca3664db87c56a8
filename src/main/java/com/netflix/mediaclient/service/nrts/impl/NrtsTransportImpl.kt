/*
 * Forwards transport calls to the connection agent, which is looked up through the owning
 * NrtsAgent's service provider. The connection counts as connected only in state OPEN.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.websocket.WebsocketService as Connection
import com.netflix.mediaclient.service.connection.ConnectionAgent
import com.netflix.mediaclient.service.connection.ConnectionMessage

internal class NrtsTransportImpl(private val metric: NrtsAgent): NrtsTransport {
    // Looked up on first use; fails if no connection agent is registered.
    private val connection by lazy {
        requireNotNull(metric.getServiceProvider().getAgent(ConnectionAgent::class.java)) as ConnectionAgent
    }

    /**
     * Every state other than OPEN, including connecting or closing, reports false.
     */
    override fun isConnected() = connection.currentState() == Connection.ConnectionState.OPEN
    override fun sendMessage(snapshot: ConnectionMessage) {
        connection.sendMessage(snapshot)
    }

    override fun sendText(s: String): Boolean {
        // Returns true once the text has been passed to the connection agent.
        return connection?.let { it.sendText(s); true } ?: false
    }
}
