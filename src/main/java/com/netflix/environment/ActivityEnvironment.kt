package com.netflix.environment

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.c.ImageFetcher
import com.netflix.c.getLocalImageFetcher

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

/**
 * Also hands down the activity's image fetcher, which the screens' network images (the SDK
 * background behind them among them) load through.
 */
@Composable
fun ProvideActivityEnvironment(value: ActivityEnvironment, content: @Composable () -> Unit) {
    val imageFetcher = remember(value) { ImageFetcher.forActivity(value.activity) }
    CompositionLocalProvider(
        LocalActivityEnvironment provides value,
        getLocalImageFetcher() provides imageFetcher,
        content = content,
    )
}
