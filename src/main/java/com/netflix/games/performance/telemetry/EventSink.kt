package com.netflix.games.performance.telemetry

/** Where telemetry hands the game's events (missing from the first commit). */
interface EventSink {
    fun logEvent(event: InGameEvent)

    fun sendCLEvent(eventName: String, jsonPayload: String)
}
