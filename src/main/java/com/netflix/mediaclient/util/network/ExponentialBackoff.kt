package com.netflix.mediaclient.util.network

import android.os.SystemClock
import kotlin.random.Random

/**
 * Exponential backoff: each delay is the current interval spread by the randomization factor,
 * after which the interval grows by the multiplier up to maxIntervalMs. Retrying stops once
 * maxElapsedTimeMs have passed since the last reset.
 */
class ExponentialBackoff(
    private val initialIntervalMs: Int,
    private val randomizationFactor: Double,
    private val multiplier: Double,
    private val maxIntervalMs: Int,
    private val maxElapsedTimeMs: Int,
) {
    private var currentIntervalMs = initialIntervalMs.toLong()
    private var startMs = SystemClock.elapsedRealtime()

    @Synchronized
    fun reset() {
        currentIntervalMs = initialIntervalMs.toLong()
        startMs = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun canRetry(): Boolean = SystemClock.elapsedRealtime() - startMs < maxElapsedTimeMs

    /**
     * For example, with 1000 ms and a factor of 0.5 the first delay lies between 500 and 1500 ms.
     */
    @Synchronized
    fun nextDelayMs(): Long {
        val spread = randomizationFactor * currentIntervalMs
        val delayMs = (currentIntervalMs - spread + Random.nextDouble() * (2 * spread + 1)).toLong()
        currentIntervalMs = minOf((currentIntervalMs * multiplier).toLong(), maxIntervalMs.toLong())
        return delayMs
    }

    fun maxDelayMs(): Long = maxIntervalMs.toLong()
}
