package com.netflix.mediaclient.service.msl

/** The MSL agent as the websocket names the session it signs with. */
typealias MslSession = MslAgent
