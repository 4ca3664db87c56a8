package com.netflix.mediaclient.service.websocket

/** The websocket agent as NetflixPlatformFactory lists it. */
typealias WebSocketTask = WebsocketAgent
