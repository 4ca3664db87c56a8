package com.netflix.nfgsdk.internal.qoe.api.metrics

/**
 * Hears a metric capture start, update and stop (missing from the first commit; written from
 * BaseMetric, which tells its parent).
 */
interface MetricListener {
    fun onMetricStarted(metric: MetricType)

    fun onMetricUpdated(metric: MetricType)

    fun onMetricStopped(metric: MetricType)
}
