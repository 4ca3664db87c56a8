package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.cl.util.ExtCLUtils

/**
 * Logs a handled throwable as a non-fatal ExceptionOccurred event, as the crash reporter does.
 */
object ExceptionLogger {
    @JvmStatic
    fun logException(t: Throwable) {
        Logger.logEvent(ExceptionOccurred(false, ExtCLUtils.toError("handledException", t).toJSONObject().toString()))
    }
}
