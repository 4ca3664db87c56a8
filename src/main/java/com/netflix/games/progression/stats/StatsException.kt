package com.netflix.games.progression.stats

/**
 * A whole submission failed; errorCode is the code the callers report.
 */
class StatsException(val errorCode: Int, message: String, cause: Throwable?) : Exception(message, cause)
