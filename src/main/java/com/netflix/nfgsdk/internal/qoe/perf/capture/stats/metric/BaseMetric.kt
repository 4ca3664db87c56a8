package com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import org.json.JSONException
import org.json.JSONObject

/**
 * Base for a metric that reports start, stop and update events to an optional listener; a null
 * parent just means nothing is notified.
 */
abstract class BaseMetric(
    /**
     * The metric that we are measuring.
     */
    val metric: MetricType,
    private val parent: MetricListener?
) {

    private var active = false

    val isActive: Boolean
        get() = active

    /**
     * Summaries of the captured statistics, keyed by name.
     */
    abstract fun summaries(): Map<String, SummaryStatistics>

    abstract fun isValid(): Boolean

    abstract fun reset()

    /**
     * A JSON object with the data of this metric.
     *
     * This may return null if there is no data for this metric.
     */
    open val json: JSONObject?
        @Throws(JSONException::class)
        get() = null

    // The names the performance metrics manager calls these by: capture takes a sample now.
    fun isRunning(): Boolean = isActive

    fun metricType(): MetricType = metric

    fun capture() = update()

    fun hasData(): Boolean = isValid()

    fun extraData(): JSONObject? = json

    /**
     * Notify the listener that this metric has changed.
     */
    open fun update() {
        parent?.onMetricUpdated(metric)
    }

    /**
     * Mark the metric as active and notify the listener, once.
     */
    open fun start() {
        // Calling start again while active does nothing, so onMetricStarted fires once per
        // inactive-to-active change; stop works the same way.
        if (!isActive) {
            active = true
            parent?.onMetricStarted(metric)
        }
    }

    /**
     * Mark the metric as inactive and notify the listener, once.
     */
    open fun stop() {
        if (isActive) {
            active = false
            parent?.onMetricStopped(metric)
        }
    }
}
