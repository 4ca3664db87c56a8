package com.netflix.mediaclient.service.logging

import android.content.Context
import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl

/**
 * Where the SDK's start (NetflixSdkImpl) registers its error logger (missing from the first commit,
 * written from that caller): it keeps the one registered last.
 */
object LoggingRegistry {
    @Volatile
    var errorLogger: ErrorLoggerImpl? = null
        private set

    @JvmStatic
    fun registerErrorLogger(context: Context, logger: ErrorLoggerImpl) {
        errorLogger = logger
    }
}
