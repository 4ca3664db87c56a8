/*
 * Samples the device's available memory on each update and keeps the whole MemoryInfo. The json
 * property then adds the low-memory flag and total memory from that same sample. Until the first
 * update, json is null.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import android.app.ActivityManager
import android.content.Context
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.OnDemandCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector
import org.json.JSONObject

/**
 * The device's free memory in megabytes (missing from the first commit); its extra data tells
 * whether the system considers memory low, and the device's total.
 */
class SystemMemoryCollector(
    context: Context,
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.SystemMemory, options, metrics, intervalMs), OnDemandCollector {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    /**
     * The latest sample, read by json; null before any update.
     */
    private var last: ActivityManager.MemoryInfo? = null

    override fun update() {
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        last = info
        // availMem is in bytes, so 3221225472 becomes 3072.0.
        record("availableMemoryMb", info.availMem / BYTES_PER_MB)
        super.update()
    }

    override val json: JSONObject?
        get() = last?.let { JSONObject().put("lowMemory", it.lowMemory).put("totalMemoryMb", it.totalMem / BYTES_PER_MB) }

    private companion object {
        /**
         * A floating-point divisor, so the Long byte counts keep fractional megabytes.
         */
        const val BYTES_PER_MB = 1024.0 * 1024.0
    }
}
