/*
 * Renders a tooltip bubble as a Material 3 Card with rounded corners, plus a triangular pointer
 * drawn as the shape of the card's background. HawkinsTooltipContainer sizes and pads the card
 * from the style, then passes a GenericShape lambda to the background modifier. When Compose
 * builds that outline, drawTip picks the pointer's side from the style's position and the layout
 * direction; for Start and End it delegates to drawStartTip or drawEndTip. Pointer coordinates are
 * pixels of the padded card area, so the pointer extends past the card's edge into the surrounding
 * margin.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max

/**
 * startMargin and endMargin are pixel values, converted to dp caps on width and height
 * respectively. cornerOffset is the fraction along the pointer's edge where the tip sits, so 0.5
 * centres it. xDelta is used as opacity for both the pointer fill and the card.
 */
@Composable
public fun HawkinsTooltipContainer(
    style: HawkinsTooltip.Style,
    modifier: Modifier = Modifier,
    startMargin: Int? = null,
    endMargin: Int? = null,
    cornerOffset: Float = 0.5f,
    xDelta: Float = 1f,
    content: @Composable BoxScope.() -> Unit
) {
    val localDensity = LocalDensity.current
    // Side tooltips get a minimum height and all others a minimum width, equal to two corner radii
    // plus the larger tip dimension. For example, cornerRadius 8dp, tipWidth 12dp and tipHeight
    // 6dp give 28dp, leaving room for the pointer between the rounded corners.
    val contextualModifier = when (style.position) {
        HawkinsTooltip.Position.Start, HawkinsTooltip.Position.End ->
            modifier.sizeIn(
                minHeight = style.cornerRadius * 2 + max(style.tipWidth, style.tipHeight),
                maxWidth = startMargin?.let { with(localDensity) { it.toDp() } } ?: Dp.Unspecified,
                maxHeight = endMargin?.let { with(localDensity) { it.toDp() } } ?: Dp.Unspecified
            )
        HawkinsTooltip.Position.Bottom,
        HawkinsTooltip.Position.Top,
        HawkinsTooltip.Position.TopEnd,
        HawkinsTooltip.Position.TopStart,
        HawkinsTooltip.Position.BottomEnd,
        HawkinsTooltip.Position.BottomStart ->
            modifier.sizeIn(
                minWidth = style.cornerRadius * 2 + max(style.tipWidth, style.tipHeight),
                maxWidth = startMargin?.let { with(localDensity) { it.toDp() } } ?: Dp.Unspecified,
                maxHeight = endMargin?.let { with(localDensity) { it.toDp() } } ?: Dp.Unspecified
            )
    }

    // Density is read here because the GenericShape lambda runs during layout and drawing, outside
    // composition, where LocalDensity.current cannot be read.
    val tipDensity = LocalDensity.current
    // The pointer background is drawn before the alpha layer. So the pointer fades through its
    // colour's alpha, while the card body, including its container colour, fades through
    // alpha(xDelta).
    Card(
        modifier = modifier.then(contextualModifier)
            .padding(
                top = style.tooltipTopMargin,
                end = style.tooltipEndMargin,
                bottom = style.tooltipBottomMargin,
                start = style.tooltipStartMargin,
            )
            .background(
                color = style.color.copy(alpha = xDelta),
                shape = GenericShape { size, layoutDirection ->
                    drawTip(
                        tipDensity,
                        style,
                        cornerOffset,
                        this,
                        size,
                        layoutDirection
                    )
                }
            )
            .alpha(xDelta),
        shape = RoundedCornerShape(size = style.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = style.color),
        content = {
            Box(
                modifier = Modifier.padding(
                    horizontal = style.contentHorizontalPadding,
                    vertical = style.contentVerticalPadding
                ),
                content = content
            )
        }
    )
}

// Adds the tooltip's pointer triangle to the outline path on the side given by the style's position.
private fun drawTip(
    density: Density,
    style: HawkinsTooltip.Style,
    tipOffset: Float,
    path: Path,
    containerSize: Size,
    layoutDirection: LayoutDirection
) {
    // Tip dimensions are converted to pixels because the path uses the pixel coordinates of
    // containerSize.
    val tipSize = with(density) {
        Size(
            style.tipWidth.toPx(),
            style.tipHeight.toPx()
        )
    }

    return when (style.position) {
        HawkinsTooltip.Position.Top -> path.let {
            // Top places the pointer below the bottom edge, and its anchor is measured from the
            // left edge whatever the layout direction. With width 200px, tipOffset 0.5, tipWidth
            // 8px and tipHeight 6px, the points are (92,h), (100,h+6) and (108,h), so the base
            // spans twice tipWidth.
            val tipAnchorX = containerSize.width * tipOffset
            val tipAnchorY = containerSize.height
            it.moveTo(
                tipAnchorX - tipSize.width,
                tipAnchorY
            )
            it.lineTo(
                tipAnchorX,
                tipAnchorY + tipSize.height
            )
            it.lineTo(
                tipAnchorX + tipSize.width,
                tipAnchorY
            )
        }

        // This branch has the same geometry as Top, so the tip's place along the edge comes only
        // from tipOffset, not from Start or End.
        HawkinsTooltip.Position.TopEnd,
        HawkinsTooltip.Position.TopStart -> path.let {
            val tipAnchorX = containerSize.width * tipOffset
            val tipAnchorY = containerSize.height
            it.moveTo(
                tipAnchorX - tipSize.width,
                tipAnchorY
            )
            it.lineTo(
                tipAnchorX,
                tipAnchorY + tipSize.height
            )
            it.lineTo(
                tipAnchorX + tipSize.width,
                tipAnchorY
            )
        }

        HawkinsTooltip.Position.Bottom -> path.let {
            // Bottom makes the pointer rise above the top edge into negative y. In RTL the offset
            // is mirrored: width 200px with tipOffset 0.25 puts the tip at x=150 instead of 50.
            val tipAnchorX: Float = if (layoutDirection == LayoutDirection.Rtl) {
                containerSize.width * (1 - tipOffset)
            } else {
                containerSize.width * tipOffset
            }
            val tipAnchorY = 0f
            it.moveTo(
                tipAnchorX - tipSize.width,
                tipAnchorY
            )
            it.lineTo(
                tipAnchorX,
                tipAnchorY - tipSize.height
            )
            it.lineTo(
                tipAnchorX + tipSize.width,
                tipAnchorY
            )
        }

        // This branch has the same geometry as Bottom, including the RTL mirroring of tipOffset.
        HawkinsTooltip.Position.BottomStart,
        HawkinsTooltip.Position.BottomEnd -> path.let {
            val tipAnchorX: Float = if (layoutDirection == LayoutDirection.Rtl) {
                containerSize.width * (1 - tipOffset)
            } else {
                containerSize.width * tipOffset
            }
            val tipAnchorY = 0f
            it.moveTo(
                tipAnchorX - tipSize.width,
                tipAnchorY
            )
            it.lineTo(
                tipAnchorX,
                tipAnchorY - tipSize.height
            )
            it.lineTo(
                tipAnchorX + tipSize.width,
                tipAnchorY
            )
        }

        HawkinsTooltip.Position.Start -> path.let {
            // Start in LTR puts the pointer on the right edge, pointing right; RTL swaps it to the
            // left edge.
            if (layoutDirection == LayoutDirection.Ltr) {
                drawEndTip(
                    it,
                    tipSize,
                    containerSize,
                    tipOffset
                )
            } else {
                drawStartTip(
                    it,
                    tipSize,
                    containerSize,
                    tipOffset
                )
            }
        }

        HawkinsTooltip.Position.End -> path.let {
            // End is the mirror of Start: LTR puts the pointer on the left edge, RTL on the right.
            if (layoutDirection == LayoutDirection.Ltr) {
                drawStartTip(
                    it,
                    tipSize,
                    containerSize,
                    tipOffset
                )
            } else {
                drawEndTip(
                    it,
                    tipSize,
                    containerSize,
                    tipOffset
                )
            }
        }
    }
}

/**
 * Adds a left-pointing triangle on the left edge at height times tipOffset. tipSize.width is half
 * the base along y and tipSize.height is the depth along x, so the axes are swapped compared with
 * the vertical pointers.
 */
private fun drawStartTip(
    path: Path,
    tipSize: Size,
    containerSize: Size,
    tipOffset: Float
) {
    val tipAnchorX: Float = 0f
    val tipAnchorY: Float = containerSize.height * tipOffset

    path.moveTo(tipAnchorX, tipAnchorY - tipSize.width)
    path.lineTo(tipAnchorX - tipSize.height, tipAnchorY)
    path.lineTo(tipAnchorX, tipAnchorY + tipSize.width)
}

/**
 * Mirrors drawStartTip on the right edge, pointing right by tipSize.height. With width 200px,
 * height 60px, offset 0.5, tipWidth 8px and tipHeight 6px, the points are (200,22), (206,30) and
 * (200,38).
 */
private fun drawEndTip(
    path: Path,
    tipSize: Size,
    containerSize: Size,
    tipOffset: Float
) {
    val tipAnchorX: Float = containerSize.width
    val tipAnchorY: Float = containerSize.height * tipOffset

    path.moveTo(tipAnchorX, tipAnchorY - tipSize.width)
    path.lineTo(tipAnchorX + tipSize.height, tipAnchorY)
    path.lineTo(tipAnchorX, tipAnchorY + tipSize.width)
}
