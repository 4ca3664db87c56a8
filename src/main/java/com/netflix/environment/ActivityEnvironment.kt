package com.netflix.environment

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The activity a screen's composition runs in, handed down the composition (missing from the first
 * commit; the SDK's compose activities provide it around their content).
 */
class ActivityEnvironment private constructor(val activity: Activity) {
    companion object {
        fun from(activity: Activity): ActivityEnvironment = ActivityEnvironment(activity)
    }
}

/** The environment of the composition; null outside an activity that provides one. */
val LocalActivityEnvironment: ProvidableCompositionLocal<ActivityEnvironment?> = staticCompositionLocalOf { null }

@Composable
fun ProvideActivityEnvironment(value: ActivityEnvironment, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalActivityEnvironment provides value, content = content)
}
