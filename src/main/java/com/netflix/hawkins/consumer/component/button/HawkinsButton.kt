package com.netflix.hawkins.consumer.component.button

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.spinner.HawkinsSpinner
import com.netflix.hawkins.consumer.component.spinner.HawkinsSpinnerSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens.ButtonMetrics
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalThemeMode
import com.netflix.hawkins.consumer.tokens.compose.buttonMetrics
import com.netflix.hawkins.consumer.tokens.compose.resolveText

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ComposeModifierReused")
@Composable
private fun ButtonSurface(
    onClick: () -> Unit,
    colors: ButtonColors,
    ripple: HawkinsRipple,
    border: BorderStroke?,
    textStyle: TextStyle,
    size: HawkinsButtonSize,
    text: String?,
    enabled: Boolean,
    style: ButtonStyle,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
    leading: ButtonIconSpec? = null,
    trailing: ButtonIconSpec? = null,
    loading: Boolean = false,
    inverted: Boolean = false,
) {
    // Both style variants give the same nine metrics, in the same order, so the layout below does
    // not depend on which style is used.
    val content =
        when (style) {
            is ButtonStyle.Text -> ButtonContentSpec(
                style.label.dimensions.smallPaddingTop,
                style.label.dimensions.smallPaddingBottom,
                style.label.dimensions.standardPaddingTop,
                style.label.dimensions.standardPaddingBottom,
                style.label.dimensions.largePaddingTop,
                style.label.dimensions.largePaddingBottom,
                style.label.dimensions.horizontalPadding,
                style.label.dimensions.cornerRadius,
                style.label.dimensions.contentSpacing,
            )

            is ButtonStyle.Icon -> ButtonContentSpec(
                style.icon.spec.smallPaddingTop,
                style.icon.spec.smallPaddingBottom,
                style.icon.spec.standardPaddingTop,
                style.icon.spec.standardPaddingBottom,
                style.icon.spec.largePaddingTop,
                style.icon.spec.largePaddingBottom,
                style.icon.spec.horizontalPadding,
                style.icon.spec.cornerRadius,
                style.icon.spec.contentSpacing,
            )
        }
    // Dp.Unspecified turns off Material's minimum touch-target padding, so the button is only as
    // large as its content padding makes it. The ripple colour for the button type is supplied
    // here, because Button reads it from LocalRippleConfiguration.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides rippleConfiguration(ripple),
    ) {
        // Vertical padding depends on the size; horizontal padding, corner radius and spacing do
        // not.
        val (paddingTop, paddingBottom) =
            when (size) {
                HawkinsButtonSize.Small -> content.smallPaddingTop to content.smallPaddingBottom
                HawkinsButtonSize.Standard -> content.standardPaddingTop to content.standardPaddingBottom
                HawkinsButtonSize.Large -> content.largePaddingTop to content.largePaddingBottom
            }
        val horizontalPadding = content.horizontalPadding
        // Large buttons use the standard spinner size
        val spinnerSize =
            if (size == HawkinsButtonSize.Small) {
                HawkinsButtonSize.Small.iconSize
            } else {
                HawkinsButtonSize.Standard.iconSize
            }
        Button(
            onClick = onClick,
            // A minimum width set here overrides the button's own default minimum width
            modifier = modifier.defaultMinSize(minWidth = 1.dp),
            enabled = enabled && !loading,
            shape = RoundedCornerShape(content.cornerRadius),
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(horizontalPadding, paddingTop, horizontalPadding, paddingBottom),
            interactionSource = source,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The spinner shares the Box with the content row and sits centred on top of it.
                if (loading) {
                    // A spinner on an inverted button is always drawn in dark mode, whatever the
                    // surrounding theme mode is.
                    val themeMode = if (inverted) ThemeMode.Dark else LocalThemeMode.current
                    CompositionLocalProvider(LocalThemeMode provides themeMode) {
                        HawkinsSpinner(
                            Modifier.size(spinnerSize),
                            size = HawkinsSpinnerSize.Standard,
                            strokeWidth = 2.dp,
                        )
                    }
                }
                // The content stays laid out while loading so the button keeps its size
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .alpha(if (loading) 0f else 1f),
                    horizontalArrangement = Arrangement.spacedBy(content.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leading?.let {
                        ButtonIcon(
                            icon = it,
                            size = size,
                            colors = colors,
                        )
                    }
                    text?.let {
                        // The weight lets the label take whatever width the icons leave, so a long
                        // label wraps or ellipsizes instead of pushing the trailing icon out of
                        // the row.
                        Box(modifier = Modifier.weight(1f)) {
                            Text(
                                text = resolveText(it, LocalContext.current),
                                textAlign = if (leading != null || trailing != null) null else TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = textStyle,
                            )
                        }
                    }
                    trailing?.let {
                        ButtonIcon(
                            icon = it,
                            size = size,
                            colors = colors,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ButtonIcon(
    icon: ButtonIconSpec,
    size: HawkinsButtonSize,
    colors: ButtonColors,
) {
    when (icon) {
        is ButtonIconSpec.Vector -> Box(
            modifier = Modifier.size(size.iconSize),
            contentAlignment = Alignment.Center,
        ) {
            // The icon takes its tint from LocalContentColor, set here from colors.contentColor in
            // place of the value Button provides.
            CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
                icon.vector()
            }
        }

        is ButtonIconSpec.Asset -> HawkinsIcon(
            icon.asset,
            null,
            size = if (size == HawkinsButtonSize.Small) {
                HawkinsIconSize.Small
            } else {
                HawkinsIconSize.Standard
            },
        )
    }
}

/**
 * A label-only button with no leading or trailing icon.
 */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    metrics: ButtonMetrics = buttonMetrics(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    ButtonImpl(
        type = type,
        text = text,
        onClick = onClick,
        modifier = modifier,
        metrics = metrics,
        size = size,
        icon = null,
        trailing = null,
        enabled = enabled,
        loading = loading,
    )
}

/**
 * The theme argument is ignored, and metrics always come from buttonMetrics(). This overload has
 * no loading state.
 */
@Composable
@Deprecated("Use `HawkinsButton` with `iconBefore: HawkinsButtonAsset` parameter instead")
fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER")
    theme: Theme = LocalTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    val metrics = buttonMetrics()
    ButtonImpl(
        type = type,
        text = text,
        onClick = onClick,
        modifier = modifier,
        metrics = metrics,
        size = size,
        icon = ButtonIconSpec.Asset(icon),
        trailing = null,
        enabled = enabled,
    )
}

@Composable
private fun ButtonImpl(
    type: HawkinsButtonType,
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    metrics: ButtonMetrics = buttonMetrics(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    icon: ButtonIconSpec? = null,
    trailing: ButtonIconSpec? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Both values are assigned in every branch of the when below. A new HawkinsButtonType needs
    // its own branch, or this will not compile.
    val colors: ButtonColors
    val ripple: HawkinsRipple
    when (type) {
        HawkinsButtonType.Primary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.primaryBackground,
                contentColor = metrics.colors.primaryForeground,
                disabledContainerColor = metrics.colors.primaryBackgroundDisabled,
                disabledContentColor = metrics.colors.primaryForegroundDisabled,
            )
            ripple = HawkinsRipple(metrics.colors.primaryRipple)
        }

        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.secondaryBackground,
                contentColor = metrics.colors.secondaryForeground,
                disabledContainerColor = metrics.colors.secondaryBackgroundDisabled,
                disabledContentColor = metrics.colors.secondaryForegroundDisabled,
            )
            ripple = HawkinsRipple(metrics.colors.secondaryRipple)
        }

        HawkinsButtonType.Tertiary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.tertiaryBackground,
                contentColor = metrics.colors.tertiaryForeground,
                disabledContainerColor = metrics.colors.tertiaryBackground,
                disabledContentColor = metrics.colors.tertiaryForegroundDisabled,
            )
            ripple = HawkinsRipple(metrics.colors.tertiaryRipple)
        }

        HawkinsButtonType.Supplemental -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.supplementalBackground,
                contentColor = metrics.colors.supplementalForeground,
                disabledContainerColor = metrics.colors.supplementalBackgroundDisabled,
                disabledContentColor = metrics.colors.supplementalForegroundDisabled,
            )
            ripple = HawkinsRipple(metrics.colors.supplementalRipple)
        }

        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.brandBackground,
                contentColor = metrics.colors.brandForeground,
                disabledContainerColor = metrics.colors.brandBackgroundDisabled,
                disabledContentColor = metrics.colors.brandForegroundDisabled,
            )
            ripple = HawkinsRipple(metrics.colors.brandRipple)
        }
    }
    // Only Supplemental buttons get a border. It switches to the disabled colour under the same
    // enabled && !loading test that ButtonSurface uses to disable the button.
    val border =
        if (type == HawkinsButtonType.Supplemental) {
            BorderStroke(
                metrics.dimensions.borderWidth,
                if (enabled && !loading) {
                    metrics.colors.supplementalBorder
                } else {
                    metrics.colors.supplementalBorderDisabled
                },
            )
        } else {
            null
        }
    // The text style follows the button size, like the padding in ButtonSurface.
    val buttonTypeTextStyle = when (size) {
        HawkinsButtonSize.Small -> metrics.typography.small
        HawkinsButtonSize.Standard -> metrics.typography.standard
        HawkinsButtonSize.Large -> metrics.typography.large
    }
    // The interaction source is remembered so that press and ripple state survive recomposition.
    val source = remember { MutableInteractionSource() }

    // Only Brand buttons are inverted, so only their spinner is forced to the dark theme mode.
    ButtonSurface(
        onClick = onClick,
        colors = colors,
        ripple = ripple,
        border = border,
        textStyle = buttonTypeTextStyle,
        size = size,
        text = text,
        enabled = enabled,
        style = ButtonStyle.Text(metrics),
        source = source,
        modifier = modifier,
        leading = icon,
        trailing = trailing,
        loading = loading,
        inverted = type == HawkinsButtonType.Brand,
    )
}
