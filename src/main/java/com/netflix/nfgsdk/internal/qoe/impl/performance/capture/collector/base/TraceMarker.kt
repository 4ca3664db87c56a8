package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base

import android.os.Trace

/** Marks a point in the system trace (missing from the first commit). */
object TraceMarker {
    @JvmStatic
    fun mark(name: String) {
        Trace.beginSection(name)
        Trace.endSection()
    }
}
