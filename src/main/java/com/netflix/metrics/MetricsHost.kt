package com.netflix.metrics

import android.app.Activity
import androidx.compose.runtime.Composable
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment

/**
 * A screen's activity environment under the names the game details page gives it (in no file): made for its
 * activity, provided to its page.
 */
class MetricsHost private constructor(val environment: ActivityEnvironment) {
    object Factory {
        fun create(activity: Activity): MetricsHost = MetricsHost(ActivityEnvironment.from(activity))
    }
}

object MetricsProvider {
    @Composable
    fun Provide(metricsHost: MetricsHost, content: @Composable () -> Unit) {
        ProvideActivityEnvironment(metricsHost.environment, content)
    }
}
