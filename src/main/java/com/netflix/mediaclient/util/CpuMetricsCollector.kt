package com.netflix.mediaclient.util

import android.os.Handler

/**
 * The main thread's handler, as ThreadUtils holds it.
 */
object CpuMetricsCollector {
    @JvmField
    val mainHandler: Handler = ThreadUtils.MAIN_HANDLER

    @JvmField
    val handler: Handler = ThreadUtils.MAIN_HANDLER
}
