/*
 * Collects samples into one SampleStatistics per name and, while started, keeps notifying the
 * listener from the capture thread's handler. start posts a tick that calls update and reposts
 * itself after intervalMs, and stop removes it. record and reset check that they run on the thread
 * named PerformanceCapture. isValid and summaries only consider entries that hold samples.
 */
package com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric.sampled

import android.os.Build
import android.text.TextUtils
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.util.TestEnvironment
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.perf.capture.PerformanceCaptureThread
import com.netflix.nfgsdk.internal.qoe.perf.capture.stats.SampleStatistics
import com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric.BaseMetric

abstract class MetricCapture(
    metric: MetricType,
    parent: MetricListener?,
    private val owner: PerformanceCaptureThread,
    private val intervalMs: Long
) : BaseMetric(metric, parent) {
    private val metricMap = mutableMapOf<String, SampleStatistics>()
    val metrics: Map<String, SampleStatistics>
        get() = metricMap

    // Notifies the listener and reschedules itself every intervalMs while started.
    private val tick = object : Runnable {
        override fun run() {
            if (!TestEnvironment.isUnderTest()) {
                // The tick runs on owner's handler, so it must be on the PerformanceCapture
                // thread; test runs skip this check.
                ThreadCheck.verifyThread("PerformanceCapture")
            }
            update()

            // Reposting this same Runnable keeps the loop going until stop removes it; with
            // intervalMs 1000, update runs about once a second.
            owner.handler().postDelayed(this, intervalMs)
        }
    }

    /**
     * Record a sample value for this metric.
     */
    fun record(name: String, value: Double) {
        // The thread check is skipped under Robolectric, where Build.FINGERPRINT is "robolectric".
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            ThreadCheck.verifyThread("PerformanceCapture")
        }
        // The first sample for a name creates its entry, and later samples reuse it.
        var stats = metricMap[name]
        if (stats == null) {
            stats =
                SampleStatistics(name)
            metricMap[name] = stats
        }

        stats.add(value)
    }

    override fun reset() {
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            ThreadCheck.verifyThread("PerformanceCapture")
        }
        // Entries are reset in place, so previously recorded names stay as keys.
        for ((_, value) in metricMap) {
            value.reset()
        }
    }

    override fun isValid(): Boolean {
        if (metricMap.isNotEmpty()) {
            for ((_, value) in metricMap) {
                // Returns at the first entry with samples, so an empty map or only empty entries
                // give false.
                if (value.hasSamples()) {
                    return true
                }
            }
        }
        return false
    }

    final override fun stop() {
        super.stop()
        // Without this removal, a pending tick would keep rescheduling itself and calling update
        // after stop.
        owner.handler().removeCallbacks(tick)
    }

    final override fun start() {
        super.start()
        // Removing before posting keeps one tick chain even if start is called while already
        // active.
        owner.handler().removeCallbacks(tick)
        owner.handler().post(tick)
    }

    /**
     * Return the summaries of the captured statistics that have samples.
     */
    final override fun summaries(): Map<String, SummaryStatistics> {
        val stats = mutableMapOf<String, SummaryStatistics>()
        for ((key, value) in metricMap) {
            // Entries without samples are skipped, so the result is empty exactly when isValid is
            // false.
            if (value.hasSamples()) {
                stats[key] = value.toSummary()
            }
        }
        return stats
    }

    companion object Tag : LogTag("PerformanceCapture")
}
