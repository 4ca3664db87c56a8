package com.netflix.nfgsdk.internal.qoe.performance.config

import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType

/**
 * The listener a [CorePerformanceMetricsConfiguration] gets when none is given (missing from the
 * first commit): it hears the capture's start, updates and stop and does nothing with them.
 */
internal object DefaultMetricListener : MetricListener {
    override fun onMetricStarted(metric: MetricType) {
    }

    override fun onMetricUpdated(metric: MetricType) {
    }

    override fun onMetricStopped(metric: MetricType) {
    }
}
