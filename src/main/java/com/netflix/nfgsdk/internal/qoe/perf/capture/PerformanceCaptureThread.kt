package com.netflix.nfgsdk.internal.qoe.perf.capture

import android.os.Handler
import android.os.HandlerThread

/**
 * The thread the performance captures sample and log on, named "PerformanceCapture" as their
 * thread checks expect (missing from the first commit). Started on first use.
 */
open class PerformanceCaptureThread {
    private val handler: Handler by lazy {
        val thread = HandlerThread("PerformanceCapture")
        thread.start()
        Handler(thread.looper)
    }

    fun handler(): Handler = handler
}
