package com.netflix.design.theme

import androidx.compose.runtime.Composable

/**
 * The SDK's theme around a screen's content (missing from the first commit; the friends list wraps
 * its screen in it): the Hawkins theme ProvideTheme puts in force.
 */
@Composable
fun SdkTheme(content: @Composable () -> Unit) {
    ProvideTheme { content() }
}
