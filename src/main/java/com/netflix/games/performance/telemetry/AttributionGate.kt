package com.netflix.games.performance.telemetry

/** Whether player attribution is on (missing from the first commit). */
interface AttributionGate {
    fun isEnabled(): Boolean
}
