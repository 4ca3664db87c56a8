/*
 * A singleton PerformanceCaptureListener that accepts metric events and drops them, so nothing is
 * logged or forwarded through it.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture

import com.netflix.mediaclient.TaggedLogger
import com.netflix.nfgsdk.internal.qoe.api.capture.MetricEvent
import com.netflix.nfgsdk.internal.qoe.api.capture.PerformanceCaptureListener

/**
 * Listener whose callbacks ignore every event they receive.
 */
object LogCorePerformanceCaptureListener : TaggedLogger("LogCorePerformanceCaptureListener"), PerformanceCaptureListener {

    /**
     * The body is empty, so event is never read; the other two callbacks behave the same way.
     */
    override fun onMetric(event: MetricEvent) {
    }

    override fun onMetricSet(event: MetricEvent) {
    }

    override fun onCompositeMetrics(event: MetricEvent) {
    }
}
