/*
 * Defines a tooltip style holder and a Compose tooltip that shows text inside a rounded callout
 * with a small triangular notch. HawkinsTooltip.Style keeps every setting as Compose snapshot
 * state, so readers recompose when a field is reassigned. rememberHawkinsTooltipStyle creates one
 * Style per composition position. The HawkinsTooltip composable builds a GenericShape whose path
 * comes from drawCalloutDrawable, which adds a rounded rectangle of the measured size and then one
 * notch triangle chosen by placement and layout direction. The same shape feeds both the shadow
 * and the background fill, so the notch is shaded and painted together with the body.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.themeColor as currentColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.themedColor
import kotlin.time.Duration

// The style's defaults, the sizes the tooltip's callout draws with (missing from the first commit).
private val DefaultCornerRadius = 4.dp
/**
 * Tip width is the full base of the arrow and tip height its depth; the callout drawing below uses
 * a 6dp half-base and 6dp depth, which gives the same 12 by 6 arrow.
 */
private val DefaultTipWidth = 12.dp
private val DefaultTipHeight = 6.dp
private val DefaultContentHorizontalPadding = 16.dp
private val DefaultContentVerticalPadding = 10.dp
private val DefaultPosition = HawkinsTooltip.Position.Top
/**
 * The gap between the tooltip and its anchor; the secondary Style constructor fills it from
 * tooltipPadding.
 */
private val DefaultTipMargin = 4.dp

/**
 * Holds the position and style types and the style factory; the composable of the same name
 * further down is a separate top-level function.
 */
object HawkinsTooltip {

    /**
     * Defines the position of the tooltip
     * */
    sealed class Position {

        object Top : Position()

        object Bottom : Position()

        object End : Position()

        object Start : Position()

        object TopStart : Position()

        object TopEnd : Position()

        object BottomStart : Position()

        object BottomEnd : Position()

        /**
         * Reports the object's simple class name, such as "TopStart"; the empty fallback applies
         * only when the class has no simple name, as an anonymous subclass would.
         */
        override fun toString(): String {
            return this::class.simpleName ?: ""
        }
    }

    /**
     * A factory to create a [Style] object.
     *
     * @param theme Theme to be applied for Tooltip, by default the current theme
     * @param cornerRadius Corner radius to be applied for Tooltip
     * @param tipWidth Tip width to be applied to a tooltip arrow
     * @param tipHeight Tip height to be applied to a tooltip arrow
     * @param contentHorizontalPadding Horizontal padding to be shown around the content in the tooltip
     * @param contentVerticalPadding Vertical padding to be shown around the content in the tooltip
     * @param position Position where the tooltip should be placed
     * @param tipMargin Margin offset between the content and the tip
     * @param duration Duration to dismiss the Tooltip.
     * */
    @Composable
    fun rememberHawkinsTooltipStyle(
        theme: Theme = LocalTheme.current,
        cornerRadius: Dp = DefaultCornerRadius,
        tipWidth: Dp = DefaultTipWidth,
        tipHeight: Dp = DefaultTipHeight,
        contentHorizontalPadding: Dp = DefaultContentHorizontalPadding,
        contentVerticalPadding: Dp = DefaultContentVerticalPadding,
        position: Position = DefaultPosition,
        tipMargin: Dp = DefaultTipMargin,
        duration: Duration? = null
    ): Style {
        // remember has no keys, so the Style is built from the first call's arguments only and
        // later different arguments at the same call site are ignored; changes must go through the
        // Style's mutable fields.
        return remember {
            Style(
                theme = theme,
                cornerRadius = cornerRadius,
                tipWidth = tipWidth,
                tipHeight = tipHeight,
                contentHorizontalPadding = contentHorizontalPadding,
                contentVerticalPadding = contentVerticalPadding,
                position = position,
                tipMargin = tipMargin,
                dismissAfterDuration = duration
            )
        }
    }

    /**
     * The constructor takes vertical padding before horizontal, the reverse of the factory's
     * order, so positional callers must mind the order; the factory avoids this by passing named
     * arguments. The four outer margins default to 0dp.
     */
    class Style(
        theme: Theme,
        cornerRadius: Dp = DefaultCornerRadius,
        tipWidth: Dp = DefaultTipWidth,
        tipHeight: Dp = DefaultTipHeight,
        contentVerticalPadding: Dp = DefaultContentVerticalPadding,
        contentHorizontalPadding: Dp = DefaultContentHorizontalPadding,
        position: Position = DefaultPosition,
        tipMargin: Dp = DefaultTipMargin,
        dismissAfterDuration: Duration? = null,
        /**
         * Margin offset for tooltip position outside provided Position.
         */
        tooltipTopMargin: Dp = 0.dp,
        tooltipBottomMargin: Dp = 0.dp,
        tooltipStartMargin: Dp = 0.dp,
        tooltipEndMargin: Dp = 0.dp,
    ) {
        /**
         * Resolved once from the constructor's theme with the Data colour token; assigning theme
         * later does not re-resolve this value, so both must be set when the theme changes.
         */
        var color by mutableStateOf(resolveColor(Token.Color.Data, theme))
        /**
         * Each field is backed by mutableStateOf, so a composable that reads it during composition
         * is recomposed when it is reassigned.
         */
        var theme by mutableStateOf(theme)
        var cornerRadius by mutableStateOf(cornerRadius)
        var tipWidth by mutableStateOf(tipWidth)
        var tipHeight by mutableStateOf(tipHeight)
        var contentHorizontalPadding by mutableStateOf(contentHorizontalPadding)
        var contentVerticalPadding by mutableStateOf(contentVerticalPadding)
        var tipMargin by mutableStateOf(tipMargin)
        var position by mutableStateOf(position)
        var dismissAfterDuration by mutableStateOf(dismissAfterDuration)
        var tooltipTopMargin by mutableStateOf(tooltipTopMargin)
        var tooltipBottomMargin by mutableStateOf(tooltipBottomMargin)
        /**
         * Through the secondary constructor, start 8dp, end 8dp and horizontalOffset 4dp give a
         * start margin of 12dp and an end margin of 4dp, shifting the tooltip toward the end while
         * keeping the margins' sum.
         */
        var tooltipStartMargin by mutableStateOf(tooltipStartMargin)
        var tooltipEndMargin by mutableStateOf(tooltipEndMargin)

        /**
         * The style in the form the identity screen builds it: the padding between the tooltip and
         * its anchor is the tip margin, the horizontal offset moves the start and end margins. The
         * tooltips built this way carry no action text, so its vertical expansion changes nothing.
         */
        constructor(
            theme: Theme,
            tooltipPadding: Dp,
            position: Position,
            horizontalOffset: Dp,
            startMargin: Dp,
            endMargin: Dp,
            @Suppress("UNUSED_PARAMETER") actionTextVerticalExpansionDp: Dp,
        ) : this(
            theme = theme,
            position = position,
            tipMargin = tooltipPadding,
            tooltipStartMargin = startMargin + horizontalOffset,
            tooltipEndMargin = endMargin - horizontalOffset,
        )
    }
}

/**
 * Uses fixed 16dp by 10dp content padding, a 6dp notch and a 4dp corner rather than values from a
 * Style; the theme only picks colours and typography.
 */
@Composable
internal fun HawkinsTooltip(
    text: String,
    placement: HawkinsTooltipNotchPlacement,
    modifier: Modifier = Modifier,
    darkMode: Boolean,
    theme: Theme = LocalTheme.current,
) {
    val density = LocalDensity.current
    // The shape is rebuilt on every recomposition, and its path is produced by drawCalloutDrawable
    // for whatever size and layout direction the drawing modifiers pass in. The notch lies outside
    // that size, so layout reserves no room for it.
    val shape = GenericShape { size, layoutDirection ->
        drawCalloutDrawable(density, placement, layoutDirection, this, size)
    }
    val background = Modifier.background(
        color = themedColor(Token.Color.TooltipBackground, theme),
        shape = shape,
    )
    // The shadow comes before the background in the chain, so it is drawn beneath the fill, and
    // clip = false leaves the children unclipped. The ambient shadow colour is resolved without
    // the theme parameter, unlike the background colour.
    val posttap = Modifier
        .shadow(
            elevation = 8.dp,
            shape = shape,
            clip = false,
            ambientColor = currentColor(Token.Color.TooltipShadow),
        )
        .then(background)
    // The caller's modifier goes first, so any size or padding it sets applies outside the callout
    // shape.
    Box(
        modifier = modifier.then(posttap),
        contentAlignment = Alignment.TopCenter,
    ) {
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // darkMode only chooses the type style, emphasized when true and regular otherwise;
            // the text colour token stays the same.
            HawkinsText(
                text = text,
                color = Token.Color.TooltipForeground,
                theme = theme,
                style = if (darkMode) {
                    Token.Typography.TooltipEmphasized
                } else {
                    Token.Typography.TooltipRegular
                },
            )
        }
    }
}

// Triangle pointing outwards from the right edge, centered vertically at the given fraction.
private fun drawEndNotch(path: Path, notchSize: Size, size: Size, fractionV: Float) {
    // notchSize.width is the half-base and notchSize.height the depth. With a 12px notch on a 200
    // by 40 box at fraction 0.5, the points are (200,8), (212,20) and (200,32).
    val notchX = size.width
    val notchY = size.height * fractionV
    path.moveTo(
        x = notchX,
        y = notchY - notchSize.width,
    )
    path.lineTo(
        x = notchX + notchSize.height,
        y = notchY
    )
    path.lineTo(
        x = notchX + 0,
        y = notchY + notchSize.width,
    )
}

// Triangle pointing outwards from the left edge, centered vertically at the given fraction.
private fun drawStartNotch(path: Path, notchSize: Size, size: Size, fractionV: Float) {
    // Mirrors drawEndNotch at x = 0, so the tip sits at negative x, left of the box.
    val notchY = size.height * fractionV
    path.moveTo(
        x = 0f,
        y = notchY - notchSize.width,
    )
    path.lineTo(
        x = 0f - notchSize.height,
        y = notchY,
    )
    path.lineTo(
        x = 0f,
        y = notchY + notchSize.width,
    )
}

// Triangle pointing upwards from the top edge at the given horizontal fraction.
private fun drawTopNotch(path: Path, notchSize: Size, size: Size, fractionH: Float) {
    // The tip sits at negative y, above the box's top edge.
    val notchX = size.width * fractionH
    path.moveTo(
        x = notchX - notchSize.width,
        y = 0f,
    )
    path.lineTo(
        x = notchX,
        y = 0f - notchSize.height,
    )
    path.lineTo(
        x = notchX + notchSize.width,
        y = 0f,
    )
}

// Triangle pointing downwards from the bottom edge at the given horizontal fraction.
private fun drawBottomNotch(path: Path, notchSize: Size, size: Size, fractionH: Float) {
    // With a 12px notch on a 200 by 40 box at fraction 0.88, notchX is 176 and the points are
    // (164,40), (176,52) and (188,40).
    val notchX = size.width * fractionH
    val notchY = size.height
    path.moveTo(
        x = notchX - notchSize.width,
        y = notchY,
    )
    path.lineTo(
        x = notchX,
        y = notchY + notchSize.height
    )
    path.lineTo(
        x = notchX + notchSize.width,
        y = notchY,
    )
}

/**
 * Builds the callout outline into the path that GenericShape supplies. Each branch adds a rounded
 * rectangle covering the full size and then one triangle on the chosen edge. The triangle's open
 * contour is closed when the path is filled, and it touches the rectangle only along its base, so
 * the two fill as one shape.
 */
private fun drawCalloutDrawable(
    density: Density,
    placement: HawkinsTooltipNotchPlacement,
    layoutDirection: LayoutDirection,
    path: Path,
    size: Size,
) {
    // Both notch extents are 6dp; at density 2.0 that is a 12px half-base and a 12px depth.
    val notchDimension = 6.dp
    val notchSize = Size(
        width = with(density) { notchDimension.toPx() },
        height = with(density) { notchDimension.toPx() },
    )
    val tooltipWidth = size.width
    val tooltipHeight = size.height
    // A fixed 4dp corner, equal to DefaultCornerRadius but not read from it or from a Style.
    val tooltipCornerRadius = with(density) { 4.dp.toPx() }
    when (placement) {
        // Top and bottom placements use fixed fractions of the width, 0.12 for Start, 0.5 for
        // Center and 0.88 for End, measured from the left edge in both layout directions.
        HawkinsTooltipNotchPlacement.BottomEnd -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            drawBottomNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.88f,
            )
        }
        HawkinsTooltipNotchPlacement.BottomCenter -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            drawBottomNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.5f,
            )
        }
        HawkinsTooltipNotchPlacement.BottomStart -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            // On a 100px-wide box, 0.12 puts notchX at 12px, so a 12px half-base starts right at
            // the left edge; narrower boxes push the base into the rounded corner.
            drawBottomNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.12f,
            )
        }
        HawkinsTooltipNotchPlacement.TopCenter -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            drawTopNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.5f,
            )
        }
        HawkinsTooltipNotchPlacement.TopEnd -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            drawTopNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.88f,
            )
        }
        HawkinsTooltipNotchPlacement.TopStart -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            drawTopNotch(
                path,
                notchSize,
                size = Size(tooltipWidth, tooltipHeight),
                fractionH = 0.12f,
            )
        }
        HawkinsTooltipNotchPlacement.StartCenter -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            // Start and End Center placements follow layout direction, because path coordinates
            // are not mirrored: in Ltr the start edge is the left one, while in Rtl the notch is
            // drawn on the right with drawEndNotch.
            when(layoutDirection) {
                LayoutDirection.Ltr -> {
                    drawStartNotch(
                        path,
                        notchSize,
                        size = Size(tooltipWidth, tooltipHeight),
                        fractionV = 0.5f,
                    )
                }
                LayoutDirection.Rtl -> {
                    drawEndNotch(
                        path,
                        notchSize,
                        size = Size(tooltipWidth, tooltipHeight),
                        fractionV = 0.5f,
                    )
                }
            }
        }
        HawkinsTooltipNotchPlacement.EndCenter -> {
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = tooltipWidth,
                    bottom = tooltipHeight,
                    radiusX = tooltipCornerRadius,
                    radiusY = tooltipCornerRadius,
                )
            )
            // The mirror of StartCenter: the right edge in Ltr and the left edge in Rtl.
            when (layoutDirection) {
                LayoutDirection.Ltr -> {
                    drawEndNotch(
                        path,
                        notchSize,
                        size = Size(tooltipWidth, tooltipHeight),
                        fractionV = 0.5f,
                    )
                }
                LayoutDirection.Rtl -> {
                    drawStartNotch(
                        path,
                        notchSize,
                        size = Size(tooltipWidth, tooltipHeight),
                        fractionV = 0.5f,
                    )
                }
            }
        }
    }
}
