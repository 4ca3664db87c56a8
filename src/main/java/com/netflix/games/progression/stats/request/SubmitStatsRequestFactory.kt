/*
 * Hands out SubmitStatsRequest instances: metricFor returns the request held in the companion when
 * one is present, and otherwise builds a new SubmitStatsBatchRequest. cachedRequest exposes that
 * held value.
 */
package com.netflix.games.progression.stats.request

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

internal class SubmitStatsRequestFactory {
    companion object {
        fun cachedRequest(): SubmitStatsRequest? {
            return cachedMetric
        }

        private var cachedMetric: SubmitStatsRequest? = null

        fun metricFor(
            userAgent: UserAgent,
            stats: List<Stat>,
            metricName: String?
        ): SubmitStatsRequest {
            // When a request is held, the passed userAgent, stats and metricName are ignored and
            // the held request is returned unchanged.
            cachedMetric?.let {
                return it
            }
            return SubmitStatsBatchRequest(
                userAgent = userAgent,
                stats = stats,
                metricName = metricName
            )
        }
    }
}
