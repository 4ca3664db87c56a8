package com.netflix.android.widgetry.utils.compose

import androidx.compose.runtime.Composable

/**
 * Represents an overlay composable and a related [onDispose] callback
 */
internal class OverlayEntry(
    val content: @Composable () -> Unit,
    val onDispose: () -> Unit,
)
