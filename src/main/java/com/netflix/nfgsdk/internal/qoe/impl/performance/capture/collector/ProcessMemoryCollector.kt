/*
 * Samples this process's proportional set size each time update runs, converting Android's
 * kilobyte figure to megabytes before deferring to the polling base's own update. It is also
 * tagged as an on-demand collector.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.OnDemandCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector

/** The process's proportional set size, in megabytes (missing from the first commit). */
class ProcessMemoryCollector(
    context: Context,
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.ProcessMemory, options, metrics, intervalMs), OnDemandCollector {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun update() {
        // Only this process's pid is queried, so the array holds at most one entry; if it is
        // empty, nothing is recorded but the base update still runs.
        activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid())).firstOrNull()?.let {
            // totalPss is in kilobytes, so 204800 is recorded as 200.0.
            record("pssMb", it.totalPss / 1024.0)
        }
        super.update()
    }
}
