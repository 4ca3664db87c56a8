package com.netflix.mediaclient.service.connection

import com.netflix.mediaclient.service.websocket.BaseWebsocketAgent

/** The websocket agent under the name the nrts transport gives it. */
typealias ConnectionAgent = BaseWebsocketAgent

/** A message for the socket (missing from the first commit): its text. */
data class ConnectionMessage(val text: String)
