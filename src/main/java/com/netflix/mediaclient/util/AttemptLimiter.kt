package com.netflix.mediaclient.util

import android.os.SystemClock

/**
 * Limits how often something is tried (missing from the first commit): within any window of
 * windowMs, maxAttempts tries are let through and the ones after are limited.
 */
class AttemptLimiter(private val windowMs: Long, private val maxAttempts: Int = 5) {
    private val attempts = ArrayDeque<Long>()

    /** Counts this try unless it is limited. */
    @Synchronized
    fun isLimited(): Boolean {
        val now = SystemClock.elapsedRealtime()
        while (attempts.isNotEmpty() && now - attempts.first() >= windowMs) {
            attempts.removeFirst()
        }
        if (attempts.size >= maxAttempts) {
            return true
        }
        attempts.addLast(now)
        return false
    }
}
