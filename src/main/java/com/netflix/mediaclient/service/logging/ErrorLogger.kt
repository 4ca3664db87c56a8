package com.netflix.mediaclient.service.logging

/**
 * Logs an error the SDK handled as a non-fatal exception event (missing from the first commit).
 */
object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        ExceptionLogger.logException(IllegalStateException(message))
    }
}
