package com.netflix.games.performance.telemetry

/**
 * Telemetry as the game's engine plug-in needs it: client-logging events by type name.
 */
interface TelemetryExtendedApi {
    fun sendCLEvent(eventName: String, jsonPayload: String)
}
