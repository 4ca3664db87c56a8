package com.netflix.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme

/**
 * Puts the Hawkins theme in force for the content and hands it on (missing from the first commit;
 * the SDK's compose activities wrap their screens in it). The SDK's screens are dark.
 */
@Composable
fun ProvideTheme(theme: Theme = Theme.Dark, content: @Composable (Theme) -> Unit) {
    CompositionLocalProvider(LocalTheme provides theme) {
        content(theme)
    }
}
