package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import kotlin.time.Duration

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

        override fun toString(): String {
            /**
             * Gives the object's name, e.g. "TopStart"; the empty fallback covers classes without
             * a simple name.
             */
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
        // With no keys, remember builds the Style on first composition only, so later changes to
        // any argument (theme included) are ignored at this call site; change the returned Style's
        // properties instead.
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
     * Every property is Compose snapshot state, so assigning one recomposes whatever reads it.
     * Note that contentVerticalPadding comes before contentHorizontalPadding here, the reverse of
     * the factory, so positional callers must follow this order.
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
         * Color is resolved once from the constructor theme; assigning a new theme later does not
         * update it.
         */
        var color by mutableStateOf(resolveColor(Token.Color.Data, theme))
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
        var tooltipStartMargin by mutableStateOf(tooltipStartMargin)
        var tooltipEndMargin by mutableStateOf(tooltipEndMargin)
    }
}
