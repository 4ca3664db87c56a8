package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

const val THRESHOLD_SCROLL_TO_COLLAPSED = 20

internal val max_threshold_for_alternate_layout = 600.dp

/**
 * Compose threshold to determine if a bottom sheet should have a different layout or not.
 * Measured in dp.
 */
internal val max_threshold_for_alternate_bottom_sheet_layout = 440.dp

/**
 * Threshold for the alternate layout of dialogs, measured in dp.
 */
internal val max_threshold_for_alternate_dialog_layout = 440.dp

internal val width_narrowed_content = 500.dp

internal val width_narrowed_bottom_sheet_content = 560.dp

private val dialogMinWidth = 200.dp
private val dialogMaxWidth = 560.dp
private val dialogWidthMargin = 32.dp

/**
 * Keeps the width between [dialogMinWidth] and [dialogMaxWidth], but never wider than the
 * screen minus [dialogWidthMargin].
 */
@Composable
internal fun Modifier.dialogWidth(): Modifier {
    // Uses the whole screen width from the configuration, not the parent's constraints.
    val windowInfo = LocalConfiguration.current
    // A 360dp screen gives min(560, 360 - 32) = 328dp. A 1000dp screen stays at 560dp.
    val maxWidth =
        dialogMaxWidth.coerceAtMost(
            (windowInfo.screenWidthDp.dp - dialogWidthMargin)
        )
    return widthIn(min = dialogMinWidth, max = maxWidth)
}

/**
 * The test is strictly greater, so a width of exactly 600dp keeps the default layout.
 */
@Composable
internal fun BoxWithConstraintsScope.overWidthThreshold() = maxWidth > max_threshold_for_alternate_layout

@Composable
internal fun BoxWithConstraintsScope.overHeightThreshold() = maxHeight > max_threshold_for_alternate_layout

/**
 * Same rule as the wider checks, with a 440dp cutoff.
 */
@Composable
internal fun BoxWithConstraintsScope.overBottomSheetWidthThreshold() = maxWidth > max_threshold_for_alternate_bottom_sheet_layout

@Composable
internal fun BoxWithConstraintsScope.overDialogWidthThreshold() = maxWidth > max_threshold_for_alternate_dialog_layout
