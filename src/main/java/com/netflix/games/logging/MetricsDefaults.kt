package com.netflix.games.logging

/** The SDK's log, as the sharing clients name the sink they write to (missing from the first commit). */
typealias GameEventSink = Logger

/**
 * A client that writes debug lines to its [sink] under its [logTag] (missing from the first
 * commit; written from the sharing clients, which implement it).
 */
interface MetricsDefaults {
    val sink: GameEventSink
    val logTag: String

    fun logDebug(message: String) {
        sink.log(logTag, message)
    }
}
