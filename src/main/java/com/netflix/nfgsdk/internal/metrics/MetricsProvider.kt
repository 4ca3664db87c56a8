package com.netflix.nfgsdk.internal.metrics

/**
 * Gives the trace id a logged event carries (missing from the first commit; written from its one
 * caller, leaderboard/logging/LeaderboardEventLogger, which takes none as well).
 */
fun interface MetricsProvider {
    fun createMetrics(): String?
}
