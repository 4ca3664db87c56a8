package com.netflix.tools.hawkins

import androidx.compose.runtime.Composable
import com.netflix.design.theme.SdkTheme

/**
 * The Hawkins theme around a screen's content as the social menu names it (missing from the first
 * commit): the SDK's theme.
 */
@Composable
fun HawkinsTheme(content: @Composable () -> Unit) = SdkTheme(content)
