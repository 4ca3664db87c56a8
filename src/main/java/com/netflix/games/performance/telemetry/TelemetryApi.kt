package com.netflix.games.performance.telemetry

import com.netflix.games.Callback

/**
 * The game's telemetry: whether player attribution is on.
 */
interface TelemetryApi {
    fun logEvent(event: InGameEvent)

    fun shouldEnablePlayerAttribution(): Boolean

    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)
}
