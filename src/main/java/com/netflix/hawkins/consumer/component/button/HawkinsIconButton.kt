/*
 * Draws a square, fixed-size, themed Material 3 button that holds either an icon or composable
 * content. HawkinsIconButton wraps its icon in HawkinsButtonIcon.Icon and hands everything to
 * ButtonContent. ButtonContent picks the colours and ripple colour by button type, and the edge
 * length, inner padding and corner radius by button size. It then composes a Button under a ripple
 * configuration built from that ripple colour. The top-level Dp values at the end turn dimension
 * tokens into Dp once, and ButtonContent reads them for every size.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIcon
import com.netflix.hawkins.consumer.component.ripple.ThemeRippleColor
import com.netflix.hawkins.consumer.component.ripple.themeRippleConfiguration
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Icon button of the given [HawkinsButtonType].
 *
 * @param type [HawkinsButtonType] Types of HawkinsButton (Primary, Secondary, etc)
 * @param onClick [()->Unit] Click target
 * @param icon [HawkinsIcon] Icon to show within the button
 * @param label [String] Label used as the icon's content description.
 * @param modifier [Modifier]
 * @param theme [Theme]
 * @param size [HawkinsButtonSize] Sizing of the IconButton
 * @param enabled [Boolean] Whether the button is enabled.
 */
@Composable
fun HawkinsIconButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    // All parameters pass through unchanged, so defaults given here decide the result and
    // ButtonContent's own defaults are not used on this path.
    ButtonContent(
        type = type,
        onClick = onClick,
        metric = HawkinsButtonIcon.Icon(icon),
        label = label,
        modifier = modifier,
        theme = theme,
        size = size,
        enabled = enabled,
    )
}

/**
 * Button showing the given [ButtonMetric] content.
 *
 * @param type [HawkinsButtonType] Types of HawkinsButton (Primary, Secondary, etc)
 * @param onClick [()->Unit] Click target
 * @param metric [ButtonMetric] Icon or composable content to show within the button
 * @param label [String] Label to show in the button
 * @param modifier [Modifier]
 * @param theme [Theme]
 * @param size [HawkinsButtonSize] Sizing of the HawkinsButton
 * @param enabled [Boolean] Whether the button is enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ButtonContent(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    metric: HawkinsButtonIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    // Get colors for this type
    val colors: ButtonColors
    // Both vals are declared without a value, so every type branch below must assign colors and
    // stateLayer. A type with no branch would leave them unassigned and the file would not
    // compile.
    val stateLayer: ThemeRippleColor
    when (type) {
        HawkinsButtonType.Primary -> {
            // The four colours go in positionally as container, content, disabled container and
            // disabled content, so their order decides which token applies in which state.
            colors = ButtonDefaults.buttonColors(
                resolveColor(Tokens.Colors.PrimaryBackground, theme),
                resolveColor(Tokens.Colors.PrimaryForeground, theme),
                resolveColor(Tokens.Colors.PrimaryBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.PrimaryForegroundDisabled, theme),
            )
            stateLayer = ThemeRippleColor(theme, Tokens.Colors.PrimaryStateLayer)
        }
        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                resolveColor(Tokens.Colors.SecondaryBackground, theme),
                resolveColor(Tokens.Colors.SecondaryForeground, theme),
                resolveColor(Tokens.Colors.SecondaryBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.SecondaryForegroundDisabled, theme),
            )
            stateLayer = ThemeRippleColor(theme, Tokens.Colors.SecondaryStateLayer)
        }
        HawkinsButtonType.Tertiary -> {
            // Tertiary passes TertiaryBackground for both enabled and disabled containers, so a
            // disabled tertiary button keeps its background and only its foreground colour
            // changes.
            colors = ButtonDefaults.buttonColors(
                resolveColor(Tokens.Colors.TertiaryBackground, theme),
                resolveColor(Tokens.Colors.TertiaryForeground, theme),
                resolveColor(Tokens.Colors.TertiaryBackground, theme),
                resolveColor(Tokens.Colors.TertiaryForegroundDisabled, theme),
            )
            stateLayer = ThemeRippleColor(theme, Tokens.Colors.TertiaryStateLayer)
        }
        HawkinsButtonType.Supplemental -> {
            // Supplemental and Brand both use AccentForeground as their enabled content colour and
            // differ in background, state layer and border.
            colors = ButtonDefaults.buttonColors(
                resolveColor(Tokens.Colors.SupplementalBackground, theme),
                resolveColor(Tokens.Colors.AccentForeground, theme),
                resolveColor(Tokens.Colors.SupplementalBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.SupplementalForegroundDisabled, theme),
            )
            stateLayer = ThemeRippleColor(theme, Tokens.Colors.SupplementalStateLayer)
        }
        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                resolveColor(Tokens.Colors.BrandBackground, theme),
                resolveColor(Tokens.Colors.AccentForeground, theme),
                resolveColor(Tokens.Colors.BrandBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.BrandForegroundDisabled, theme),
            )
            stateLayer = ThemeRippleColor(theme, Tokens.Colors.BrandStateLayer)
        }
    }

    // Dimensions for this size
    val contentSize: Dp
    val padding: Dp
    val iconPadding: Dp

    // contentSize becomes both width and height through modifier.size, so a Standard button is a
    // 40 by 40 dp square. iconPadding feeds RoundedCornerShape, so it sets the corner radius from
    // the Corner tokens, not any padding.
    when (size) {
        HawkinsButtonSize.Small -> {
            contentSize = 32.dp
            padding = paddingSmall
            iconPadding = iconPaddingSmall
        }
        HawkinsButtonSize.Standard -> {
            contentSize = 40.dp
            padding = paddingStandard
            iconPadding = iconPaddingStandard
        }
        HawkinsButtonSize.Large -> {
            contentSize = 48.dp
            padding = paddingLarge
            iconPadding = iconPaddingLarge
        }
    }

    // The ripple configuration must wrap Button, because Button reads LocalRippleConfiguration
    // when it composes. Outside this provider the ripple would not take the type's state-layer
    // colour.
    CompositionLocalProvider(LocalRippleConfiguration provides themeRippleConfiguration(stateLayer)) {
        // The arguments are positional: onClick, modifier, enabled, shape, colors, elevation,
        // border and contentPadding. Passing null as elevation gives the button no elevation
        // shadow.
        Button(
            onClick,
            modifier.size(contentSize),
            enabled,
            RoundedCornerShape(iconPadding),
            colors,
            null,
            // Only supplemental and brand buttons get a border
            when (type to enabled) {
                // The key pairs the type with the enabled flag. For example, a disabled
                // Supplemental button gets a border of width gapSmall in
                // SupplementalBorderDisabled, while Primary, Secondary and Tertiary fall through
                // to else and get no border.
                HawkinsButtonType.Supplemental to true ->
                    BorderStroke(gapSmall, resolveColor(Tokens.Colors.SupplementalBorder, theme))
                HawkinsButtonType.Supplemental to false ->
                    BorderStroke(gapSmall, resolveColor(Tokens.Colors.SupplementalBorderDisabled, theme))
                HawkinsButtonType.Brand to true ->
                    BorderStroke(gapSmall, resolveColor(Tokens.Colors.BrandBorder, theme))
                HawkinsButtonType.Brand to false ->
                    BorderStroke(gapSmall, resolveColor(Tokens.Colors.BrandBorderDisabled, theme))
                else -> null
            },
            PaddingValues(padding),
        ) {
            // The icon branch sets its own icon size, while the content branch only sizes the box
            // around the caller's content.
            when (metric) {
                is HawkinsButtonIcon.Icon -> {
                    DrawIcon(
                        icon = metric.icon,
                        contentDescription = label,
                        size = when (size) {
                            // Only Small maps to the small icon size, so Standard and Large
                            // buttons draw the same Standard icon inside a 40 or 48 dp button.
                            HawkinsButtonSize.Small -> HawkinsIconSize.Small
                            else -> HawkinsIconSize.Standard
                        }
                    )
                }

                is HawkinsButtonIcon.Content -> {
                    // The box's size comes from size.iconSize and it centres the content, so
                    // content of another size is laid out around the middle of the button.
                    Box(
                        modifier = Modifier.size(size.iconSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Content is composed inside this provider so it sees the content colour from the
                        // colour set chosen for this type.
                        CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
                            metric.content()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The border-width token is turned into Dp through its numeric value. Because this is a top-level
 * val, the conversion runs once and all bordered buttons share it.
 */
private val gapSmall: Dp = Dp(
    Tokens.Dimensions.BorderWidth.value.toFloat()
)

/**
 * The three padding values become the button's contentPadding, equal on every side, for the Small,
 * Standard and Large sizes.
 */
private val paddingSmall: Dp = Dp(
    Tokens.Dimensions.PaddingSmall.value.toFloat()
)

private val paddingStandard: Dp = Dp(
    Tokens.Dimensions.PaddingStandard.value.toFloat()
)

private val paddingLarge: Dp = Dp(
    Tokens.Dimensions.PaddingLarge.value.toFloat()
)

/**
 * These three values come from the Corner tokens. ButtonContent uses them only as the
 * RoundedCornerShape radius for each size.
 */
private val iconPaddingSmall: Dp = Dp(
    Tokens.Dimensions.CornerSmall.value.toFloat()
)

private val iconPaddingStandard: Dp = Dp(
    Tokens.Dimensions.CornerStandard.value.toFloat()
)

private val iconPaddingLarge: Dp = Dp(
    Tokens.Dimensions.CornerLarge.value.toFloat()
)
