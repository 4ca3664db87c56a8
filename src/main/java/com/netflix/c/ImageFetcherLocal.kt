/*
 * Holds an ImageFetcher in a static composition local that defaults to null, so composables read
 * null unless an ancestor wraps them in ProvideImageFetcher. getLocalImageFetcher exposes the same
 * local so callers can read it.
 */
package com.netflix.c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val localImageFetcher: ProvidableCompositionLocal<ImageFetcher?> = staticCompositionLocalOf { default() }

private fun default() : ImageFetcher? {
    return null
}

/**
 *  Returns the composition local holding the [ImageFetcher]
 */
fun getLocalImageFetcher() : ProvidableCompositionLocal<ImageFetcher?> {
    return localImageFetcher
}

@Composable
fun ProvideImageFetcher(imageFetcher: ImageFetcher, content: @Composable () -> Unit) {
    CompositionLocalProvider(localImageFetcher provides imageFetcher, content = content)
}
