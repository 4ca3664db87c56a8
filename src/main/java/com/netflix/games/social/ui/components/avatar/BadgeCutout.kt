/*
 * Defines a Shape that removes a circular hole from a rounded rectangle; subclasses only supply
 * the three dimensions. createOutline converts those dimensions to pixels with the given density,
 * builds both paths, and returns their difference as a generic outline.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounded-rectangle shape with a circular cutout near its top-left corner,
 * used to clip an avatar around its presence indicator.
 *
 * The cutout is a circle of radius [cutoutSize] whose bounding box starts at
 * ([cutoutOffset], [cutoutOffset]).
 */
open class BadgeCutout(
    private val cornerRadius: Dp,
    private val cutoutSize: Dp,
    private val cutoutOffset: Dp
) : Shape {
    /**
     * layoutDirection is ignored, so the hole is always placed at the left, measured from the
     * shape's top-left corner.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The same radius is used for both axes, so every corner is a circular arc.
        val radiusPx = with(density) { cornerRadius.toPx() }
        val outerPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    radiusX = radiusPx,
                    radiusY = radiusPx
                )
            )
        }
        val innerPath = Path().apply {
            // cutoutSize is a radius, so the oval's bounds are twice that value. For
            // BigBadgeCutout, 11.5dp gives a 23dp circle.
            val diameter = with(density) { cutoutSize.toPx() } * 2f
            // A negative offset, such as -5.8dp, starts the circle outside the shape, so only the
            // part that overlaps the corner is removed.
            val offsetPx = with(density) { cutoutOffset.toPx() }
            addOval(
                Rect(
                    offset = Offset(
                        x = offsetPx,
                        y = offsetPx
                    ),
                    size = Size(diameter, diameter)
                )
            )
        }
        // Difference subtracts the circle from the rounded rectangle; any part of the circle
        // outside the rectangle has no effect.
        val path = Path.combine(
            operation = PathOperation.Difference,
            path1 = outerPath,
            path2 = innerPath
        )
        return Outline.Generic(path)
    }
}
