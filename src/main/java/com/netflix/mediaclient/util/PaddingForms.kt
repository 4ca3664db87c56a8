package com.netflix.mediaclient.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/*
 * Padding sums the discovery landing's pages name (in no file; written where they name them): the page's content
 * padding is the system bar insets with the height the page is pulled up under its toolbar added on top.
 */

/** [padding] with [extraTop] added to its top. */
@Composable
fun withExtraPadding(padding: PaddingValues, extraTop: Dp): PaddingValues = padding.plusTop(extraTop)

/** These paddings with [extraTop] added to the top. */
@Composable
fun PaddingValues.plusTop(extraTop: Dp): PaddingValues {
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(direction),
        top = calculateTopPadding() + extraTop,
        end = calculateEndPadding(direction),
        bottom = calculateBottomPadding(),
    )
}
