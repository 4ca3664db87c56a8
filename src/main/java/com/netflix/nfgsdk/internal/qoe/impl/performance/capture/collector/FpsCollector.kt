/*
 * Measures frame rate and frame lengths. The polling thread's update starts a self-reposting
 * Choreographer callback on the main thread. That callback counts each frame and sorts the gap
 * since the previous frame into a length bucket. Each later update turns the frame count since the
 * last update into frames per second. The frame count and the buckets are atomics because the main
 * thread writes them while the polling thread reads them.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.HistogramSource
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicInteger

/**
 * Frames drawn per second (missing from the first commit): the main thread's frame callbacks count
 * the frames and their lengths; each sample is the frames since the last one over the time between.
 */
class FpsCollector(
    context: Context,
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.FPS, options, metrics, intervalMs), HistogramSource {
    private val main = Handler(Looper.getMainLooper())
    private val frames = AtomicInteger()
    /**
     * There is one slot per edge plus a final slot for frames longer than the last edge, which
     * makes 5 slots: up to 17, 34, 50 and 100 ms, and over 100 ms.
     */
    private val buckets = AtomicIntegerArray(bucketEdgesMs.size + 1)
    @Volatile private var watching = false
    private var lastFrameNanos = 0L
    private var lastSampleMs = 0L

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // A zero value means no earlier frame since the callback started, so the first frame
            // adds to the count but has no length.
            if (lastFrameNanos != 0L) {
                val lengthMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos - lastFrameNanos)
                // A 40 ms frame first fits the edge 50 and lands at index 2. A 120 ms frame fits
                // no edge, gets -1, and goes to the last slot.
                val bucket = bucketEdgesMs.indexOfFirst { lengthMs <= it }
                buckets.incrementAndGet(if (bucket < 0) bucketEdgesMs.size else bucket)
            }
            lastFrameNanos = frameTimeNanos
            frames.incrementAndGet()
            // The callback keeps reposting while the collector is active. Once it is not, the
            // callback clears watching and the previous frame time, so the next update restarts
            // the count from scratch.
            if (isActive) {
                Choreographer.getInstance().postFrameCallback(this)
            } else {
                watching = false
                lastFrameNanos = 0L
            }
        }
    }

    override fun update() {
        val now = SystemClock.elapsedRealtime()
        if (!watching) {
            // The first sample after a start only begins the count.
            watching = true
            frames.set(0)
            // Choreographer.getInstance() belongs to the calling thread's looper, so the callback
            // is posted from the main thread.
            main.post { Choreographer.getInstance().postFrameCallback(frameCallback) }
        } else if (now > lastSampleMs) {
            // For example, 30 frames over 500 ms gives 60.0. getAndSet zeroes the count in the
            // same step, so frames drawn meanwhile go to the next sample.
            record("fps", frames.getAndSet(0) * 1000.0 / (now - lastSampleMs))
        }
        lastSampleMs = now
        super.update()
    }

    /**
     * Only the buckets are cleared here. The frame count restarts on the next start of watching.
     */
    override fun reset() {
        super.reset()
        for (i in 0 until buckets.length()) {
            buckets.set(i, 0)
        }
    }

    override fun histograms(): Map<String, List<Int>?> {
        val counts = (0 until buckets.length()).map { buckets.get(it) }
        // Following the HistogramSource contract, the histogram is null when every bucket is
        // empty.
        return mapOf("frameLengthMs" to if (counts.any { it > 0 }) counts else null)
    }

    companion object {
        /** Frame lengths up to each edge count in its bucket; longer ones in the last. */
        private val bucketEdgesMs = longArrayOf(17, 34, 50, 100)
    }
}
