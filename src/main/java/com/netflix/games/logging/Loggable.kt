package com.netflix.games.logging

import com.netflix.games.Outcome

/**
 * A client that logs through [logger] under its [logTag].
 */
interface Loggable {
    val logger: Logger
    val logTag: String

    fun log(message: String) {
        logger.log(logTag, message)
    }

    /** Logs the outcome (its value, or its error) and returns it. */
    fun <A, X> Outcome<A, X>.logOutcome(): Outcome<A, X> {
        log(if (this is Outcome.Failure) "failed: $error" else "success: $this")
        return this
    }
}
