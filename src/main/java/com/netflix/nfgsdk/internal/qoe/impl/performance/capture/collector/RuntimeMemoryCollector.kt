/*
 * Samples the Java heap in use on each update as total heap minus its free part, in megabytes,
 * then hands on to the polling base's update.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector

/** The Java heap in use, in megabytes (missing from the first commit). */
class RuntimeMemoryCollector(
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.RuntimeMemory, options, metrics, intervalMs) {
    override fun update() {
        val runtime = Runtime.getRuntime()
        // Used bytes are divided by 1048576, so 64 MiB total with 16 MiB free records 48.0.
        record("usedHeapMb", (runtime.totalMemory() - runtime.freeMemory()) / (1024.0 * 1024.0))
        super.update()
    }
}
