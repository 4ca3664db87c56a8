/*
 * Builds the Compose values for every button token in one theme, and lets callers override the
 * label colours. buttonMetrics resolves colour tokens from two token families, converts dimension
 * tokens to dp and typography tokens to TextStyle, and packs them into a ComponentTokens.Button.
 * ButtonTokenColors carries the optional overrides built by ButtonTokenDefaults.colors.
 * ButtonTokenDefaults.style lays those overrides over a fresh buttonMetrics result. Both builders
 * are composable because the theme comes from LocalTheme.current by default.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.DesignToken.ColorToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token.Dimension
import com.netflix.hawkins.consumer.tokens.Token.Typography
import com.netflix.hawkins.consumer.tokens.component.ComponentTokens
import com.netflix.hawkins.consumer.tokens.text.toTextStyle

/** The button tokens (colours, dimensions, text styles) in the current theme. */
@Composable
fun buttonMetrics(theme: Theme = LocalTheme.current): ComponentTokens.Button {
    // ThemeMode mirrors Theme for the CompositeMetrics tokens: Dark maps to Dark, and any other
    // value, which with two constants is Light, maps to Light.
    val mode = if (theme == Theme.Dark) ThemeMode.Dark else ThemeMode.Light
    // c resolves a DesignToken.ColorToken with the Theme, and s resolves a CompositeMetrics.Token
    // with the matching ThemeMode, so both families follow the same theme. The brand and
    // foreground colours come through c, and the primary to tertiary surfaces through s.
    fun c(token: ColorToken) = resolveColor(token, theme)
    fun s(token: CompositeMetrics.Token) = resolveColor(token, mode)
    // d turns a dimension token's value into density-independent pixels; a value of 12 becomes
    // 12.dp.
    fun d(token: Dimension) = token.value.dp
    // Colors, Dimensions and Typographies take their arguments by position, so each list must stay
    // in its constructor's order. Most Colors arguments share the Color type, so a swap still
    // compiles and shows the wrong colour.
    return ComponentTokens.Button(
        ComponentTokens.Button.Colors(
            c(ColorToken.ButtonBorderSupplemental), c(ColorToken.ButtonBorderSupplementalDisabled), c(ColorToken.ButtonBorderSupplementalPressed),
            c(ColorToken.ButtonForegroundBrand), c(ColorToken.ButtonForegroundBrandDisabled),
            c(ColorToken.ButtonForegroundPrimary), c(ColorToken.ButtonForegroundPrimaryDisabled),
            c(ColorToken.ButtonForegroundSecondary), c(ColorToken.ButtonForegroundSecondaryDisabled),
            c(ColorToken.ButtonForegroundSupplemental), c(ColorToken.ButtonForegroundSupplementalDisabled),
            c(ColorToken.ButtonForegroundTertiary), c(ColorToken.ButtonForegroundTertiaryDisabled),
            c(ColorToken.ButtonSurfaceBrand), c(ColorToken.ButtonSurfaceBrandDisabled), c(ColorToken.ButtonSurfaceBrandPressed), c(ColorToken.ButtonSurfaceBrandRipple),
            s(CompositeMetrics.Token.ButtonSurfacePrimary), s(CompositeMetrics.Token.ButtonSurfacePrimaryDisabled),
            s(CompositeMetrics.Token.ButtonSurfacePrimaryPressed), s(CompositeMetrics.Token.ButtonSurfacePrimaryRipple),
            s(CompositeMetrics.Token.ButtonSurfaceSecondary), s(CompositeMetrics.Token.ButtonSurfaceSecondaryDisabled),
            s(CompositeMetrics.Token.ButtonSurfaceSecondaryPressed), s(CompositeMetrics.Token.ButtonSurfaceSecondaryRipple),
            s(CompositeMetrics.Token.ButtonSurfaceSupplemental), s(CompositeMetrics.Token.ButtonSurfaceSupplementalDisabled),
            s(CompositeMetrics.Token.ButtonSurfaceSupplementalPressed), s(CompositeMetrics.Token.ButtonSurfaceSupplementalRipple),
            s(CompositeMetrics.Token.ButtonSurfaceTertiary), s(CompositeMetrics.Token.ButtonSurfaceTertiaryPressed), s(CompositeMetrics.Token.ButtonSurfaceTertiaryRipple),
        ),
        ComponentTokens.Button.Dimensions(
            d(Dimension.ButtonBorderRadius), d(Dimension.ButtonBorderRadiusLarge), d(Dimension.ButtonBorderRadiusSmall),
            d(Dimension.ButtonBorderWidth), d(Dimension.ButtonSpaceBetweenIconText),
            d(Dimension.ButtonSpaceBottom), d(Dimension.ButtonSpaceBottomLarge), d(Dimension.ButtonSpaceBottomSmall),
            d(Dimension.ButtonSpaceHorizontal), d(Dimension.ButtonSpaceHorizontalLarge), d(Dimension.ButtonSpaceHorizontalSmall),
            d(Dimension.ButtonSpaceTop), d(Dimension.ButtonSpaceTopLarge), d(Dimension.ButtonSpaceTopSmall),
        ),
        ComponentTokens.Button.Typographies(
            Typography.ButtonText.toTextStyle(), Typography.ButtonTextBrand.toTextStyle(),
            Typography.ButtonTextBrandLarge.toTextStyle(), Typography.ButtonTextBrandSmall.toTextStyle(),
            Typography.ButtonTextLarge.toTextStyle(), Typography.ButtonTextPrimary.toTextStyle(),
            Typography.ButtonTextPrimaryLarge.toTextStyle(), Typography.ButtonTextPrimarySmall.toTextStyle(),
            Typography.ButtonTextSecondary.toTextStyle(), Typography.ButtonTextSecondaryLarge.toTextStyle(),
            Typography.ButtonTextSecondarySmall.toTextStyle(), Typography.ButtonTextSmall.toTextStyle(),
            Typography.ButtonTextSupplemental.toTextStyle(), Typography.ButtonTextSupplementalLarge.toTextStyle(),
            Typography.ButtonTextSupplementalSmall.toTextStyle(), Typography.ButtonTextTertiary.toTextStyle(),
            Typography.ButtonTextTertiary.toTextStyle(), Typography.ButtonTextTertiary.toTextStyle(),
        ),
    )
}

/** Label colours laid over the button tokens; null keeps the token's own colour. */
class ButtonTokenColors(val label: Color?, val labelDisabled: Color?)

/** The button tokens with the label colours a screen sets (ActionButton hides its label this way). */
object ButtonTokenDefaults {
    // The button draws one label colour while it can be clicked and one while disabled, so the
    // pressed, hovered and focused label colours are the label colour.
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        labelColor: Color? = null,
        labelPressedColor: Color? = labelColor,
        labelHoveredColor: Color? = labelColor,
        labelFocusedColor: Color? = labelColor,
        labelDisabledColor: Color? = null,
    ) = ButtonTokenColors(labelColor, labelDisabledColor)

    /**
     * Returns the button tokens of the current theme with the label colours from colors laid over
     * the foregrounds. Borders, surfaces, dimensions and text styles stay as buttonMetrics gives
     * them.
     */
    @Composable
    fun style(colors: ButtonTokenColors): ComponentTokens.Button {
        // Calls buttonMetrics with its default theme, LocalTheme.current, so the overrides always
        // start from the composition's theme.
        val metrics = buttonMetrics()
        val c = metrics.colors
        // f swaps in the override for an enabled foreground; when label is null, the token's own
        // colour is kept.
        fun f(token: Color) = colors.label ?: token
        // d does the same for the disabled foregrounds using labelDisabled. With colors(labelColor
        // = Color.Transparent), the enabled labels turn transparent while the disabled ones keep
        // their token colours, since labelDisabledColor defaults to null.
        fun d(token: Color) = colors.labelDisabled ?: token
        // copy is given only colors, so the metrics' dimensions and typographies carry over. The
        // five foreground pairs pass through f and d, and every other slot is copied from c in
        // constructor order.
        return metrics.copy(
            colors = ComponentTokens.Button.Colors(
                c.borderSupplemental, c.borderSupplementalDisabled, c.borderSupplementalPressed,
                f(c.foregroundBrand), d(c.foregroundBrandDisabled), f(c.foregroundPrimary), d(c.foregroundPrimaryDisabled),
                f(c.foregroundSecondary), d(c.foregroundSecondaryDisabled),
                f(c.foregroundSupplemental), d(c.foregroundSupplementalDisabled),
                f(c.foregroundTertiary), d(c.foregroundTertiaryDisabled),
                c.surfaceBrand, c.surfaceBrandDisabled, c.surfaceBrandPressed, c.surfaceBrandRipple,
                c.surfacePrimary, c.surfacePrimaryDisabled, c.surfacePrimaryPressed, c.surfacePrimaryRipple,
                c.surfaceSecondary, c.surfaceSecondaryDisabled, c.surfaceSecondaryPressed, c.surfaceSecondaryRipple,
                c.surfaceSupplemental, c.surfaceSupplementalDisabled, c.surfaceSupplementalPressed, c.surfaceSupplementalRipple,
                c.surfaceTertiary, c.surfaceTertiaryPressed, c.surfaceTertiaryRipple,
            ),
        )
    }
}
