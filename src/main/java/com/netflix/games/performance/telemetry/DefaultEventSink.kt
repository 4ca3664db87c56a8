package com.netflix.games.performance.telemetry

import com.netflix.games.api.GameApi
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.MetricsService
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The sink TelemetryFactory builds (missing from the first commit): each event goes to the client
 * log as a generic in-game event.
 */
class DefaultEventSink(
    gameApi: GameApi,
    private val logger: ClLogger,
    metrics: MetricsService,
    appContext: PlatformClientContext,
) : EventSink {
    override fun logEvent(event: InGameEvent) {
        logger.logEvent(GenericInGameEvent.fromEvent(event, null))
    }

    override fun sendCLEvent(eventName: String, jsonPayload: String) {
        logger.logEvent(GenericInGameEvent.fromJson(eventName, jsonPayload, null))
    }
}
