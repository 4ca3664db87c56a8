/*
 * Groups a capture type, the app views to exclude, an interval in milliseconds and a metric
 * listener into one value.
 */
package com.netflix.nfgsdk.internal.qoe.performance.config

import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.qoe.api.metrics.CaptureType
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener

/**
 * As a data class, configurations with equal fields compare equal; the listener falls back to
 * DefaultMetricListener when omitted.
 */
internal data class CorePerformanceMetricsConfiguration(
    val captureType: CaptureType,
    val exclusions: List<AppView>,
    val intervalMs: Long,
    val listener: MetricListener = DefaultMetricListener
)
