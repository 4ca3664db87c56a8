/*
 * Darkens a landscape billboard's left and bottom edges with translucent black fades, using
 * brushes sized from the current drawing area.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

private object GameMotionBillboardLandscapeDrawScope : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val overlayColor = Color(0xC8000000)

        // The gradient starts at x = 0, and Clamp keeps the last color past endX, so on a
        // 1000px-wide area the shade is clear from x = 500 onward.
        val leftRightGradientBrush = Brush.horizontalGradient(
            colors = listOf(
                overlayColor,
                Color.Transparent
            ),
            endX = scope.size.width / 2,
            tileMode = TileMode.Clamp
        )

        // Runs upward: full shade at the bottom edge, clear above the midpoint.
        val bottomUpGradientBrush = Brush.verticalGradient(
            colors = listOf(
                overlayColor,
                Color.Transparent
            ),
            startY = scope.size.height,
            endY = scope.size.height / 2,
            tileMode = TileMode.Clamp
        )

        // Draws the content first, then both gradient overlays on top of it
        return scope.onDrawWithContent {
            drawContent()
            // Both overlays cover the whole rect, so their shades stack in the bottom-left corner.
            drawRect(leftRightGradientBrush)
            drawRect(bottomUpGradientBrush)
        }
    }

}
