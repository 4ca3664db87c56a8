/*
 * Places a tooltip popup relative to its anchor and reports space limits and tip placement as a
 * side effect. calculatePosition picks a placement from style.position and, for Start and End,
 * from the layout direction passed to that call, then hands off to one of four placement helpers.
 * Each helper keeps the popup inside the window using an 8dp edge padding and a 36dp top floor,
 * builds the popup rectangle it expects and passes it with the anchor to arrowBias. The resulting
 * MetaData goes to onPositionCalculated synchronously on every calculation, before the offset is
 * returned. Pixel margins are fixed at construction from the constructor's density and layout
 * direction.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Position provider for popup based placement of Hawkins Tooltip.
 *
 * @param density The [Density] of the layout that triggered this tooltip.
 * @param layoutDirection The [LayoutDirection] of the layout that triggered this tooltip.
 * @param style Styling and appearance related configuration of the tooltip.
 * @param onPositionCalculated Callback to which the [MetaData] for this calculation will be sent.
 */
class HawkinsTooltipPopupPositionProvider(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val style: HawkinsTooltip.Style,
    private val onPositionCalculated: (MetaData) -> Unit,
) : PopupPositionProvider {
    /**
     * Result sent to onPositionCalculated. The width and height are the bounds each placement
     * derives from the anchor and the window. bias is a 0..1 fraction along the popup's edge where
     * the tip meets the anchor: along x for top and bottom placements, along y for side
     * placements.
     */
    data class MetaData(
        val availableWidth: Int,
        val availableHeight: Int,
        val bias: Float,
    )

    /**
     * Dp margins are truncated to whole pixels with toInt, not rounded, so 10.7px becomes 10.
     */
    private val topMarginPx: Int = with(density) { style.tooltipTopMargin.toPx().toInt() }
    private val bottomMarginPx: Int = with(density) { style.tooltipBottomMargin.toPx().toInt() }
    /**
     * In right-to-left layouts the end margin is swapped in, so this value always pads the popup's
     * physical left edge, which is how arrowBias uses it.
     */
    private val startMarginPx: Int = with(density) {
        if (layoutDirection == LayoutDirection.Ltr) {
            style.tooltipStartMargin.toPx().toInt()
        } else {
            style.tooltipEndMargin.toPx().toInt()
        }
    }
    /**
     * Mirror of startMarginPx: it always pads the physical right edge.
     */
    private val endMarginPx: Int = with(density) {
        if (layoutDirection == LayoutDirection.Ltr) {
            style.tooltipEndMargin.toPx().toInt()
        } else {
            style.tooltipStartMargin.toPx().toInt()
        }
    }

    /**
     * Lowest y a popup may start at, used by top and side placements.
     */
    private val minSpacePx: Int = with(density) { 36.dp.toPx().toInt() }
    /**
     * Padding kept between the popup and the window edges.
     */
    private val spacingPx: Int = with(density) { 8.dp.toPx().toInt() }

    // Vertical position that centers the popup next to the anchor, accounting for the tip.
    private fun centeredX(
        anchorBounds: IntRect,
        contentSize: IntSize,
        windowSize: IntSize,
    ): Int {
        // Tip width plus both corner radii, in pixels.
        val width = with(density) {
            (style.tipWidth + (style.cornerRadius * 2)).toPx()
        }
        // The two subtractions add up to half the content height, so the width term cancels. With
        // anchor top 100 and height 40 (center 120) and content height 80, the result is 80. It is
        // then clamped to [minSpacePx, window height minus spacingPx]. That clamp bounds only the
        // top edge.
        return (
            anchorBounds.top + anchorBounds.height * 0.5 -
                (width / 2) - // subtract half the tip width to center beside it
                ((contentSize.height - width) * .5) // subtract half of the content height without the tip width
            )
            .roundToInt()
            .coerceIn(minSpacePx, windowSize.height - spacingPx)
    }

    // Start/End position
    private fun sidePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        contentSize: IntSize,
    ): IntOffset =
        with(density) {
            // Right edge of the popup, which leaves room for the tip left of the anchor. It is
            // clamped first so that the next coerceIn always has min ≤ max. Example: anchor left
            // 300, tip margin 4, tip height 8 gives 288.
            val maxX = (
                anchorBounds.left - // start with the left of the anchor
                    style.tipMargin.toPx().toInt() - style.tipHeight.toPx().toInt() // subtract the tip margin and height
                )
                .coerceIn(spacingPx, windowSize.width - spacingPx)
            // Popup ends at maxX. With content width 200 and maxX 288 this gives 88. Content wider
            // than the space is pinned at spacingPx.
            val x = (maxX - contentSize.width).coerceIn(spacingPx, maxX)
            val y = centeredX(anchorBounds, contentSize, windowSize)
            onPositionCalculated(
                MetaData(
                    maxX - spacingPx,
                    windowSize.height - (minSpacePx + spacingPx),
                    arrowBias(
                        anchor = anchorBounds,
                        popup = IntRect(
                            x,
                            y,
                            (contentSize.width + x).coerceAtMost(maxX),
                            (contentSize.height + y).coerceAtMost(windowSize.height - spacingPx),
                        ),
                    ).pivotFractionY,
                ),
            )
            // The offset is returned after the callback has already run.
            IntOffset(x, y)
        }

    /**
     * Computes the x coordinate of the popup for the given [HorizontalPosition] and layoutDirection.
     */
    private fun alignedX(
        anchorBounds: IntRect,
        layoutDirection: LayoutDirection,
        contentSize: IntSize,
        windowSize: IntSize,
        position: HorizontalPosition,
    ): Int {
        // START and END align physical left or right edges whatever the direction. The two CENTER
        // branches give the same value, because left + w/2 equals right − w/2.
        val x = when (position) {
            HorizontalPosition.START -> {
                // The left edge of the popup should be the same as the anchor's left edge.
                anchorBounds.left
            }

            // contentSize.width / 2 is integer division. Anchor left 100, width 50 and content 101
            // give 125 − 50 = 75.
            HorizontalPosition.CENTER -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    // Position the popup such that the center of the content to the center of the
                    // anchor.
                    (anchorBounds.left + (0.5 * anchorBounds.width) - contentSize.width / 2).roundToInt()
                } else {
                    // Position the popup such that the center of the content to the center of the
                    // anchor.
                    (anchorBounds.right - (0.5 * anchorBounds.width) - contentSize.width / 2).roundToInt()
                }
            }

            HorizontalPosition.END -> {
                // The right edge of the popup should be the same as the anchor's right edge.
                anchorBounds.right - contentSize.width
            }
        }

        // Only the popup's left edge is clamped. This call throws if the window is narrower than
        // twice spacingPx.
        return x.coerceIn(spacingPx, windowSize.width - spacingPx)
    }

    // Alignment-based position
    private fun topAlignedPosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        contentSize: IntSize,
        position: HorizontalPosition,
    ): IntOffset = with(density) {
        val x = alignedX(
            anchorBounds = anchorBounds,
            layoutDirection = layoutDirection,
            contentSize = contentSize,
            windowSize = windowSize,
            position = position,
        )
        // Puts the popup's bottom above the tip. Anchor top 300, tip margin 4, tip height 8 and
        // content height 100 give 188. With anchor top 60 the raw value −52 is raised to 36.
        val y = anchorBounds.top -
            style.tipMargin.toPx().toInt() -
            contentSize.height -
            style.tipHeight.toPx().toInt()
        // Keeps the popup between the top floor and the anchor's top. The anchor's top wins when
        // it lies above minSpacePx.
        val newY = y.coerceAtLeast(minSpacePx).coerceAtMost(anchorBounds.top)
        // This value is reported as the available width. It is not used to position the popup.
        val horizontalOffset = tipOffsetX(anchorBounds, windowSize, layoutDirection, position)
        onPositionCalculated(
            MetaData(
                horizontalOffset,
                anchorBounds.top - minSpacePx - style.tipHeight.toPx().toInt(),
                arrowBias(
                    anchor = anchorBounds,
                    popup = IntRect(
                        x,
                        newY,
                        (x + contentSize.width).coerceAtMost(
                            windowSize.width - spacingPx,
                        ),
                        (newY + contentSize.height).coerceAtMost(anchorBounds.top),
                    ),
                ).pivotFractionX,
            ),
        )
        IntOffset(x, newY)
    }

    /**
     * Horizontal room reported for an aligned popup, measured from the aligned anchor edge to the
     * far window padding. START and END swap formulas in right-to-left layouts.
     */
    private fun tipOffsetX(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        position: HorizontalPosition,
    ): Int {
        return when (position) {
            HorizontalPosition.START -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    windowSize.width - spacingPx - anchorBounds.left
                } else {
                    anchorBounds.right - spacingPx
                }
            }

            HorizontalPosition.CENTER -> {
                // shl 1 doubles the padding, which leaves the full window width minus both
                // paddings.
                windowSize.width - (spacingPx shl 1)
            }

            HorizontalPosition.END -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    anchorBounds.right - spacingPx
                } else {
                    windowSize.width - spacingPx - anchorBounds.left
                }
            }
        }
    }

    /**
     * Mirror of topAlignedPosition for placing the popup below the anchor.
     */
    private fun bottomAlignedPosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        contentSize: IntSize,
        position: HorizontalPosition,
    ): IntOffset = with(density) {
        val x = alignedX(
            anchorBounds = anchorBounds,
            layoutDirection = layoutDirection,
            contentSize = contentSize,
            windowSize = windowSize,
            position = position,
        )
        // The tip margin stays a Float here, so the sum is rounded to an Int on the next line
        // instead of truncated.
        val y = anchorBounds.bottom +
            style.tipMargin.toPx() +
            style.tipHeight.toPx().toInt()
        // Keeps the top between the anchor's bottom and the window's bottom padding. coerceIn
        // throws if the anchor's bottom lies below that padding.
        val newY = (y.roundToInt()).coerceIn(anchorBounds.bottom, windowSize.height - spacingPx)
        val horizontalOffset = tipOffsetX(anchorBounds, windowSize, layoutDirection, position)
        onPositionCalculated(
            MetaData(
                horizontalOffset,
                windowSize.height - anchorBounds.bottom - spacingPx - style.tipHeight.toPx().toInt(),
                arrowBias(
                    anchor = anchorBounds,
                    popup = IntRect(
                        x,
                        newY,
                        (x + contentSize.width).coerceAtMost(
                            windowSize.width - spacingPx,
                        ),
                        (newY + contentSize.height).coerceAtMost(
                            windowSize.height - spacingPx,
                        ),
                    ),
                ).pivotFractionX,
            ),
        )
        IntOffset(x, newY)
    }

    /**
     * Places the tooltip to the right of the anchor.
     */
    private fun endPosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        contentSize: IntSize,
    ): IntOffset = with(density) {
        // Left edge just past the tip on the anchor's right, clamped to the window padding.
        val minX = (
            anchorBounds.right +
                style.tipMargin.toPx().toInt() +
                style.tipHeight.toPx().toInt() // add the tip margin and height
            )
            .coerceIn(spacingPx, windowSize.width - spacingPx)
        val maxX = windowSize.width - spacingPx
        val y = centeredX(anchorBounds, contentSize, windowSize)
        // This is the same expression as minX, clamped into [minX, maxX], so x always equals minX.
        val x = (
            anchorBounds.right +
                style.tipMargin.toPx().toInt() +
                style.tipHeight.toPx().toInt()
            )
            .coerceIn(minX, maxX)
        // Reported width is the space from the popup's start to the right padding.
        onPositionCalculated(
            MetaData(
                maxX - minX,
                windowSize.height - (minSpacePx + spacingPx),
                arrowBias(
                    anchor = anchorBounds,
                    popup = IntRect(
                        x,
                        y,
                        (contentSize.width + x).coerceAtMost(maxX),
                        (contentSize.height + y).coerceAtMost(
                            windowSize.height - spacingPx,
                        ),
                    ),
                ).pivotFractionY,
            ),
        )
        IntOffset(x, y)
    }

    /**
     * The layoutDirection parameter here, not the constructor's, chooses alignment and the
     * Start/End side. The constructor value only affects the margin fields.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = when (style.position) {
        // Top, TopEnd and TopStart differ only in the HorizontalPosition passed in. Bottom cases
        // do the same below.
        HawkinsTooltip.Position.Top -> {
            topAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.CENTER,
            )
        }

        HawkinsTooltip.Position.TopEnd -> {
            topAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.END,
            )
        }

        HawkinsTooltip.Position.TopStart -> {
            topAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.START,
            )
        }

        HawkinsTooltip.Position.Bottom -> {
            bottomAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.CENTER,
            )
        }

        HawkinsTooltip.Position.BottomEnd -> {
            bottomAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.END,
            )
        }

        HawkinsTooltip.Position.BottomStart -> {
            bottomAlignedPosition(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                layoutDirection = layoutDirection,
                contentSize = popupContentSize,
                position = HorizontalPosition.START,
            )
        }

        // End means the right of the anchor in left-to-right layouts. sidePosition places the
        // popup on the anchor's left, so right-to-left layouts use it.
        HawkinsTooltip.Position.End -> {
            if (layoutDirection == LayoutDirection.Ltr) {
                endPosition(
                    anchorBounds = anchorBounds,
                    windowSize = windowSize,
                    contentSize = popupContentSize,
                )
            } else {
                sidePosition(
                    anchorBounds = anchorBounds,
                    windowSize = windowSize,
                    contentSize = popupContentSize,
                )
            }
        }

        // Start is the mirror of End: the left side in left-to-right layouts, otherwise the right
        // side through endPosition.
        HawkinsTooltip.Position.Start -> {
            if (layoutDirection == LayoutDirection.Ltr) {
                sidePosition(
                    anchorBounds = anchorBounds,
                    windowSize = windowSize,
                    contentSize = popupContentSize,
                )
            } else {
                endPosition(
                    anchorBounds = anchorBounds,
                    windowSize = windowSize,
                    contentSize = popupContentSize,
                )
            }
        }
    }

    // Fractions (0..1) along the popup where the tip should point at the anchor.
    private fun arrowBias(anchor: IntRect, popup: IntRect) = TransformOrigin(
        (
            when {
                // A popup wholly right of the anchor puts the tip at its left edge (0). One wholly
                // left puts it at its right edge (1). Zero width returns 0 before any division.
                popup.left >= anchor.right -> 0f
                popup.right <= anchor.left -> 1f
                popup.width == 0 -> 0f
                // Anchor center relative to the popup's span inside its margins. Popup left 80,
                // width 200, margins 16 each and anchor 150..190 (center 170) give (170 − 96) /
                // 168 ≈ 0.44.
                anchor.left > popup.left -> { // anchor starts inside the popup
                    val start = popup.left + startMarginPx
                    (anchor.right - anchor.width * 0.5 - start).toFloat() /
                        (popup.width - (startMarginPx + endMarginPx))
                }

                else -> { // popup starts inside the anchor: point at the middle of the overlap
                    // Anchor 0..200, popup 50..150 and margins 10 give an inner span of 60..140.
                    // The overlap midpoint is 100, so the fraction is 40 / 80 = 0.5. The sum is
                    // halved with integer division.
                    val start = popup.left + startMarginPx
                    val end = popup.right - endMarginPx
                    ((maxOf(anchor.left, start) + minOf(anchor.right, end)) / 2 - start).toFloat() /
                        (popup.width - (startMarginPx + endMarginPx))
                }
            }
            )
            .coerceAtLeast(0f)
            .coerceAtMost(1f),
        (
            when {
                // Same rules vertically: below the anchor gives 0, above it gives 1, zero height
                // gives 0.
                popup.top >= anchor.bottom -> 0f
                popup.bottom <= anchor.top -> 1f
                popup.height == 0 -> 0f
                // A popup no taller than the anchor gets its tip centered. This case is checked
                // before any overlap is measured.
                popup.height <= anchor.height -> 0.5f // arrow is aligned in the middle
                anchor.top > popup.top -> { // anchor starts inside the popup
                    // The anchor's vertical center is first clamped at 0 before it is measured
                    // from the top margin.
                    val top = popup.top + topMarginPx
                    ((anchor.bottom - anchor.height * 0.5).coerceAtLeast(0.0) - top).toFloat() /
                        (popup.height - (topMarginPx + bottomMarginPx))
                }

                else -> { // popup starts inside the anchor: point at the middle of the overlap
                    // The midpoint of the overlap between the anchor and the popup's inner
                    // vertical span, as a fraction of that span.
                    val top = popup.top + topMarginPx
                    val bottom = popup.bottom - bottomMarginPx
                    ((maxOf(anchor.top, top) + minOf(anchor.bottom, bottom)) / 2 - top).toFloat() /
                        (popup.height - (topMarginPx + bottomMarginPx))
                }
            }
            )
            .coerceAtLeast(0f)
            .coerceAtMost(1f),
    )

    /**
     * Horizontal alignment used by top and bottom placements. START and END are physical edges in
     * alignedX but depend on direction in tipOffsetX.
     */
    enum class HorizontalPosition {
        START,
        CENTER,
        END,
    }
}
