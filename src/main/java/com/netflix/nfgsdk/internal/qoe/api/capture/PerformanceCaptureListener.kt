package com.netflix.nfgsdk.internal.qoe.api.capture

/**
 * Hears the performance capture's events: one metric, a metric set and the composite metrics
 * (missing from the first commit; written from LogCorePerformanceCaptureListener, which is one).
 */
interface PerformanceCaptureListener {
    fun onMetric(event: MetricEvent)

    fun onMetricSet(event: MetricEvent)

    fun onCompositeMetrics(event: MetricEvent)
}
