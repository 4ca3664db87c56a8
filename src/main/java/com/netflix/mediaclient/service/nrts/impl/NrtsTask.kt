package com.netflix.mediaclient.service.nrts.impl

/** The nrts agent and its config as NetflixPlatformFactory lists them. */
internal typealias NrtsTask = NrtsAgent

internal typealias NrtsEventSink = NrtsAgentConfig
