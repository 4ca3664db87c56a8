package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.a0_2
import androidx.compose.material3.c1_2
import androidx.compose.material3.i_2
import androidx.compose.material3.j_2
import androidx.compose.material3.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.statelayer.StateLayer
import com.netflix.hawkins.consumer.component.statelayer.stateLayerConfiguration
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.HawkinsTheme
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
    theme: Theme = HawkinsTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    ButtonContent(
        type = type,
        onClick = onClick,
        metric = ButtonMetric.Icon(icon),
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
@Composable
private fun ButtonContent(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    metric: ButtonMetric,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = HawkinsTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    // Get colors for this type
    val colors: i_2
    val stateLayer: StateLayer
    // Both vals are assigned in every branch and there is no else, so adding a button type without
    // a branch here fails to compile.
    when (type) {
        HawkinsButtonType.Primary -> {
            // Colours go in positionally as background, foreground, disabled background, disabled
            // foreground, and every branch keeps that order.
            colors = j_2.a.b(
                resolveColor(Tokens.Colors.PrimaryBackground, theme),
                resolveColor(Tokens.Colors.PrimaryForeground, theme),
                resolveColor(Tokens.Colors.PrimaryBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.PrimaryForegroundDisabled, theme),
            )
            stateLayer = StateLayer(theme, Tokens.Colors.PrimaryStateLayer)
        }
        HawkinsButtonType.Secondary -> {
            colors = j_2.a.b(
                resolveColor(Tokens.Colors.SecondaryBackground, theme),
                resolveColor(Tokens.Colors.SecondaryForeground, theme),
                resolveColor(Tokens.Colors.SecondaryBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.SecondaryForegroundDisabled, theme),
            )
            stateLayer = StateLayer(theme, Tokens.Colors.SecondaryStateLayer)
        }
        HawkinsButtonType.Tertiary -> {
            colors = j_2.a.b(
                resolveColor(Tokens.Colors.TertiaryBackground, theme),
                resolveColor(Tokens.Colors.TertiaryForeground, theme),
                resolveColor(Tokens.Colors.TertiaryBackground, theme),
                resolveColor(Tokens.Colors.TertiaryForegroundDisabled, theme),
            )
            stateLayer = StateLayer(theme, Tokens.Colors.TertiaryStateLayer)
        }
        HawkinsButtonType.Supplemental -> {
            // Supplemental and Brand share the accent foreground when enabled but use their own
            // disabled tokens.
            colors = j_2.a.b(
                resolveColor(Tokens.Colors.SupplementalBackground, theme),
                resolveColor(Tokens.Colors.AccentForeground, theme),
                resolveColor(Tokens.Colors.SupplementalBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.SupplementalForegroundDisabled, theme),
            )
            stateLayer = StateLayer(theme, Tokens.Colors.SupplementalStateLayer)
        }
        HawkinsButtonType.Brand -> {
            colors = j_2.a.b(
                resolveColor(Tokens.Colors.BrandBackground, theme),
                resolveColor(Tokens.Colors.AccentForeground, theme),
                resolveColor(Tokens.Colors.BrandBackgroundDisabled, theme),
                resolveColor(Tokens.Colors.BrandForegroundDisabled, theme),
            )
            stateLayer = StateLayer(theme, Tokens.Colors.BrandStateLayer)
        }
    }

    // Dimensions for this size
    val contentSize: Dp
    val padding: Dp
    val iconPadding: Dp

    // Outer sizes step by 8dp: Small 32, Standard 40, Large 48.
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

    // Provided around the whole button so everything inside sees the state layer chosen for this
    // type.
    CompositionLocalProvider(c1_2.a().d(stateLayerConfiguration(stateLayer))) {
        l_2.a(
            onClick,
            k_2.p(modifier, contentSize),
            enabled,
            b0.f_2.c(iconPadding),
            colors,
            null,
            // Only supplemental and brand buttons get a border
            when (type to enabled) {
                // Matching on the type and enabled pair picks the border colour. Every border is
                // gapSmall wide, and every other type, enabled or not, gets null.
                HawkinsButtonType.Supplemental to true ->
                    t.j_2.a(gapSmall, resolveColor(Tokens.Colors.SupplementalBorder, theme))
                HawkinsButtonType.Supplemental to false ->
                    t.j_2.a(gapSmall, resolveColor(Tokens.Colors.SupplementalBorderDisabled, theme))
                HawkinsButtonType.Brand to true ->
                    t.j_2.a(gapSmall, resolveColor(Tokens.Colors.BrandBorder, theme))
                HawkinsButtonType.Brand to false ->
                    t.j_2.a(gapSmall, resolveColor(Tokens.Colors.BrandBorderDisabled, theme))
                else -> null
            },
            PaddingValues(padding),
        ) {
            when (metric) {
                is ButtonMetric.Icon -> {
                    // Fully qualified because the imported HawkinsIcon type has the same name as
                    // this composable.
                    com.netflix.hawkins.consumer.component.icon.HawkinsIcon(
                        icon = metric.icon,
                        contentDescription = label,
                        size = when (size) {
                            // There are only two icon sizes, so Large buttons reuse the Standard
                            // icon size.
                            HawkinsButtonSize.Small -> HawkinsIconSize.Small
                            else -> HawkinsIconSize.Standard
                        }
                    )
                }

                is ButtonMetric.Content -> {
                    Box(
                        modifier = k_2.p(Modifier, size.iconSize),
                        contentAlignment = Alignment.a.e(),
                    ) {
                        // Content is composed inside this provider so it sees colors.d() from the
                        // colour set chosen for this type.
                        CompositionLocalProvider(a0_2.a().d(colors.d())) {
                            metric.content()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Used as the border width for Supplemental and Brand buttons.
 */
private val gapSmall: Dp = Dp(
    Tokens.Dimensions.BorderWidth.value
)

private val paddingSmall: Dp = Dp(
    Tokens.Dimensions.PaddingSmall.value
)

private val paddingStandard: Dp = Dp(
    Tokens.Dimensions.PaddingStandard.value
)

private val paddingLarge: Dp = Dp(
    Tokens.Dimensions.PaddingLarge.value
)

/**
 * The icon paddings come from the corner tokens, not from the padding tokens.
 */
private val iconPaddingSmall: Dp = Dp(
    Tokens.Dimensions.CornerSmall.value
)

private val iconPaddingStandard: Dp = Dp(
    Tokens.Dimensions.CornerStandard.value
)

private val iconPaddingLarge: Dp = Dp(
    Tokens.Dimensions.CornerLarge.value
)
