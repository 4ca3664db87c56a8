package com.netflix.games.social.ui.impl

import com.netflix.mediaclient.service.monitoring.metrics.MetricSet

/**
 * Insertion order is kept, so keys stay in the order they were first registered or put.
 */
internal class MetricComparator {
    private val metrics = LinkedHashMap<String, MetricSet.Metric?>()

    /**
     * Registers the keys with no recorded metric yet.
     */
    fun registerKeys(keys: List<String>) {
        keys.forEach {
            // putIfAbsent keeps a metric that was already recorded under the key.
            metrics.putIfAbsent(it, null)
        }
    }

    /**
     * Records the metric under the key and returns whether it equals the previously recorded one.
     */
    fun putAndCompare(key: String, metric: MetricSet): Boolean {
        // A MetricSet that is not a Metric is never stored and always counts as changed.
        if (metric !is MetricSet.Metric) return false
        val oldC = metrics[key]
        // The first metric for a key (including keys registered with null) is stored and reported
        // as changed.
        if (oldC == null) {
            metrics[key] = metric
            return false
        }
        val changed = oldC.category() != metric.category() ||
                oldC.value() != metric.value() ||
                oldC.tags() != metric.tags()
        metrics[key] = metric
        return !changed
    }
}
