package com.netflix.nfgsdk.internal.qoe.impl.capture

import android.os.Handler
import android.os.HandlerThread
import com.netflix.mediaclient.TaggedLogger
import com.netflix.nfgsdk.internal.qoe.d.b.HandlerProvider

/**
 * Starts a dedicated thread and exposes a Handler bound to its looper.
 */
class PerformanceCaptureHandler : HandlerProvider {
    companion object : TaggedLogger("PerfHandlerThread")

    /**
     * Started here, before the handler below reads thread.looper, which is null until the thread
     * starts.
     */
    private val thread: HandlerThread = HandlerThread("PerformanceCapture").apply { start() }
    private val threadHandler: Handler = Handler(thread.looper)

    override fun getHandler(): Handler
        = threadHandler
}
