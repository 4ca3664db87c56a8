package com.netflix.games.gameconfiguration.metrics

import com.netflix.games.NetflixResult

/**
 * The config read's client-log events, all under one request id (missing from the first commit;
 * written from ConfigMetricsLogger, which implements it).
 */
interface ConfigMetrics {
    fun logStart(requestId: String)

    fun logError(result: NetflixResult<String>, elapsed: Long, requestId: String?)

    fun logEnd(result: NetflixResult<String>, elapsed: Long, requestId: String?)
}
