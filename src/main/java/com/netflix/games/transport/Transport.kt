package com.netflix.games.transport

/** The transport telemetry sends through (missing from the first commit): whether it is up. */
fun interface Transport {
    fun isAvailable(): Boolean
}
