package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.connection.ConnectionMessage

/** What the nrts client sends through (missing from the first commit; NrtsTransportImpl is the websocket's). */
internal interface NrtsTransport {
    fun isConnected(): Boolean

    fun sendMessage(snapshot: ConnectionMessage)

    fun sendText(s: String): Boolean
}
