package com.netflix.games.transport

/** The event recorder behind telemetry (missing from the first commit): its health check. */
fun interface Recorder {
    fun checkHealth(): Boolean
}
