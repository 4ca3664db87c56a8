package com.netflix.games.internal

/**
 * The clocks the SDK reads: wall time, monotonic time, and the process's uptime and name.
 */
interface TimeSource {
    fun currentTimeMillis(): Long

    fun nanoTime(): Long

    fun elapsedRealtime(): Long

    fun processUptime(): Long

    fun processName(): String
}
