/*
 * Wraps the Material 3 Scaffold and passes every argument through unchanged, so layout and slot
 * behaviour are Scaffold's own. Only the color defaults differ: background and onBackground
 * semantic tokens, resolved against the palette in LocalColorPalette.
 */
package com.netflix.hawkins.consumer.component.j

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.LocalColorPalette
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * The default colors are resolved from whatever LocalColorPalette is provided where this is
 * called, so a nested palette provider changes them; explicit color arguments bypass the lookup.
 */
@Composable
fun HawkinsScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = resolveColor(ColorTokens.Semantic.background, LocalColorPalette.current),
    contentColor: Color = resolveColor(ColorTokens.Semantic.onBackground, LocalColorPalette.current),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Scaffold hands content the padding taken by the bars and insets; content must apply it to
    // avoid drawing underneath them.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}
