package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors during player access result collection.
 */
internal class AccessErrorHandler {
    
    /**
     * Handles exceptions during access result collection.
     * Emits a fallback error result based on the exception type.
     *
     * @param collector The flow collector to emit the fallback result to
     * @param t The exception that occurred
     */
    suspend fun handle(collector: FlowCollector<AccessResult>, t: Throwable) {
        // Every exception ends in one SHOW_ERROR result, so the collector still receives an
        // outcome; only the status code differs.
        when (t) {
            is TimeoutCancellationException -> {
                // The 100000 ms in this message is fixed text, not read from the timeout that
                // fired.
                Log.error(
                    "nf_AccessServiceImpl",
                    t,
                    "RequestPlayerAccess: Timed out waiting for check access result after 100000 ms ",
                )
                collector.emit(
                    AccessResult(
                        state = AccessStatus.SHOW_ERROR,
                        accessStatusCode = CodeStatus(StatusCode.INIT_SERVICE_TIMEOUT)
                    )
                )
            }

            else -> {
                // Any other failure, including other cancellations, is reported as INTERNAL_ERROR.
                Log.error(
                    "nf_AccessServiceImpl",
                    t,
                    "Unexpected exception waiting for first checkAccessResult in requestPlayerAccess"
                )
                collector.emit(
                    AccessResult(
                        state = AccessStatus.SHOW_ERROR,
                        accessStatusCode = CodeStatus(StatusCode.INTERNAL_ERROR)
                    )
                )
            }
        }
    }
}
