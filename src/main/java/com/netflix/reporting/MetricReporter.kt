package com.netflix.reporting

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen's metric reporter, handed to its composables (missing from the first commit; written
 * from the welcome screen, which makes one for its activity and provides it to its content).
 */
class MetricReporter private constructor(val activity: Activity) {
    companion object {
        fun from(activity: Activity): MetricReporter = MetricReporter(activity)

        /** The copy-link screen's name for [from]. */
        fun create(activity: Activity): MetricReporter = from(activity)
    }
}

/** The reporter of the screen being composed; none outside [ProvideMetricReporter]. */
val LocalMetricReporter = staticCompositionLocalOf<MetricReporter?> { null }

@Composable
fun ProvideMetricReporter(reporter: MetricReporter, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMetricReporter provides reporter, content = content)
}
