package com.netflix.games.common

import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger

/**
 * Logging of a social API: each call as it comes in, and each result before it goes back.
 */
interface BaseSocialApi {
    val metric: Logger
    val tag: String

    fun logInfo(message: String) {
        metric.log(tag, message)
    }

    fun <T> processResult(result: NetflixResult<T>): NetflixResult<T> {
        metric.log(tag, if (result.error == null) "success: ${result.data}" else "failed: ${result.error}")
        return result
    }
}
