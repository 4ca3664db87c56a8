package com.netflix.games

/**
 * Pairs a result with the trace id it belongs to.
 */
data class ResultHolder<T : Any>(val result: NetflixResult<T>, val traceId: String?)
