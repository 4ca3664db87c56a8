/*
 * Takes one battery reading each time the poller runs, records the charge and temperature it
 * finds, and then hands on to the base collector's update.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base.PollingCollector

/**
 * The battery's charge in percent and its temperature in degrees Celsius, from the system's last
 * battery broadcast (missing from the first commit).
 */
class BatteryCollector(
    private val context: Context,
    metrics: MetricsHandlerProvider,
    intervalMs: Long,
    options: MetricListener?
) : PollingCollector(MetricType.Battery, options, metrics, intervalMs) {
    override fun update() {
        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // battery broadcast, or null if there has been none yet.
        val battery: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (battery != null) {
            val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The -1 defaults mark a missing extra, and requiring scale above zero avoids dividing
            // by zero. For example, level 45 with scale 50 records 90.0.
            if (level >= 0 && scale > 0) {
                record("batteryPercent", level * 100.0 / scale)
            }
            // The extra is in tenths of a degree, so 273 becomes 27.3. Int.MIN_VALUE marks an
            // absent extra.
            val temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
            if (temperature != Int.MIN_VALUE) {
                record("batteryTemperature", temperature / 10.0)
            }
        }
        // This runs even when no broadcast was found, after any samples have been recorded.
        super.update()
    }
}
