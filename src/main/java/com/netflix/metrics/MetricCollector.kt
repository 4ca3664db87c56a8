package com.netflix.metrics

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * A screen's metrics host under the names the games menu's fragment gives it (in no file): made for its
 * activity ([MetricsHost]), provided to its pages by [UIAppWrapperWithMetricsY].
 */
class MetricCollector private constructor(val host: MetricsHost) {
    companion object {
        fun create(activity: Activity): MetricCollector = MetricCollector(MetricsHost.Factory.create(activity))
    }
}

@Composable
fun UIAppWrapperWithMetricsY(metricCollector: MetricCollector, content: @Composable () -> Unit) {
    MetricsProvider.Provide(metricCollector.host, content)
}
