package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import android.os.Process
import android.os.SystemClock
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector

/**
 * The process's CPU use (missing from the first commit): each sample is the CPU time the process
 * took since the last sample, in percent of the time between.
 */
class CpuCollector(
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.CPU, options, metrics, intervalMs) {
    private var lastCpuMs = -1L
    private var lastWallMs = 0L

    override fun update() {
        val cpuMs = Process.getElapsedCpuTime()
        val wallMs = SystemClock.elapsedRealtime()
        if (lastCpuMs >= 0 && wallMs > lastWallMs) {
            record("cpuPercent", (cpuMs - lastCpuMs) * 100.0 / (wallMs - lastWallMs))
        }
        lastCpuMs = cpuMs
        lastWallMs = wallMs
        super.update()
    }
}
