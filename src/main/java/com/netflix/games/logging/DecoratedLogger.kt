package com.netflix.games.logging

import com.netflix.games.NetflixResult

/**
 * A client that logs its failed results under its tag.
 */
interface DecoratedLogger {
    val logger: Logger
    val debugTag: String

    /** Logs the result's error, if it has one, and returns the result. */
    fun <T> logFailure(result: NetflixResult<T>): NetflixResult<T> {
        result.error?.let { logger.log(debugTag, "failed: $it") }
        return result
    }
}
