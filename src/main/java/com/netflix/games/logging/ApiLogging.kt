package com.netflix.games.logging

import com.netflix.games.NetflixResult

/**
 * A client that logs each call it gets and each result it gives, under its tag.
 */
interface ApiLogging {
    val metrics: Logger
    val tag: String

    fun logInput(input: String) {
        metrics.log(tag, input)
    }

    /** Logs the result (its data, or its error) and returns it. */
    fun <T> NetflixResult<T>.logSuccess(): NetflixResult<T> {
        metrics.log(tag, if (error == null) "success: $data" else "failed: $error")
        return this
    }
}
