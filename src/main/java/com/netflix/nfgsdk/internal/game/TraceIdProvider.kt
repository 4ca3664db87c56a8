package com.netflix.nfgsdk.internal.game

/**
 * Gives the trace id an identity event is logged under (missing from the first commit; written from
 * AutoHandleStorage, which logs a failed restore of the stored handles with one).
 */
fun interface TraceIdProvider {
    fun createTraceId(): String?
}
