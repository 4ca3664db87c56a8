/*
 * Draws the design system's buttons in Jetpack Compose on top of the Material 3 Button. The public
 * HawkinsButton overloads all lead to ButtonImpl, which turns the button type and size into
 * colors, ripple, border and text style. ButtonImpl hands these to ButtonSurface, which picks
 * padding, corner radius and spacing from the token spec and lays out the optional leading icon,
 * label and trailing icon. A loading flag disables the button, hides the content with alpha and
 * draws a progress spinner over it. ButtonIcon draws either custom composable content or a
 * HawkinsIcon at a size tied to the button size.
 */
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
import com.netflix.hawkins.consumer.component.icon.DrawIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.component.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalThemeMode
import com.netflix.hawkins.consumer.tokens.compose.resolveText
import com.netflix.hawkins.consumer.tokens.compose.buttonMetrics

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ComposeModifierReused")
@Composable
private fun ButtonSurface(
    onClick: () -> Unit,
    colors: ButtonColors,
    ripple: RippleColor,
    border: BorderStroke?,
    textStyle: TextStyle,
    size: HawkinsButtonSize,
    text: String?,
    enabled: Boolean,
    style: ButtonStyle,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
    leading: HawkinsButtonIcon? = null,
    trailing: HawkinsButtonIcon? = null,
    loading: Boolean = false,
    inverted: Boolean = false,
) {
    // Both branches pass the same nine values in the same order: small, standard and large top and
    // bottom padding, then horizontal padding, corner radius and icon-to-text spacing. The
    // arguments are positional, so they must follow ButtonContentSpec's parameter order, or
    // paddings would silently swap.
    val content =
        when (style) {
            is ButtonStyle.Text -> ButtonContentSpec(
                style.label.dimensions.spaceTopSmall,
                style.label.dimensions.spaceBottomSmall,
                style.label.dimensions.spaceTop,
                style.label.dimensions.spaceBottom,
                style.label.dimensions.spaceTopLarge,
                style.label.dimensions.spaceBottomLarge,
                style.label.dimensions.spaceHorizontal,
                style.label.dimensions.borderRadius,
                style.label.dimensions.spaceBetweenIconText,
            )

            is ButtonStyle.Icon -> ButtonContentSpec(
                style.icon.spec.spaceTopSmall,
                style.icon.spec.spaceBottomSmall,
                style.icon.spec.spaceTop,
                style.icon.spec.spaceBottom,
                style.icon.spec.spaceTopLarge,
                style.icon.spec.spaceBottomLarge,
                style.icon.spec.spaceHorizontal,
                style.icon.spec.borderRadius,
                style.icon.spec.spaceBetweenIconText,
            )
        }
    // With an unspecified minimum interactive size, Material 3 adds no extra touch-target space
    // around the button, so its size comes only from the token padding and content. The ripple
    // provided here is the one the Button shows when pressed.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides rippleConfiguration(ripple),
    ) {
        // The size picks one top/bottom pair; for example, Large reads largePaddingTop and
        // largePaddingBottom, while the horizontal padding below is the same for every size.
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
        // Elevation is null so the button casts no shadow. While loading, the button is passed as
        // disabled, which blocks clicks and switches it to the disabled colors.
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
            // The Box stacks the spinner and the content row at the same center, so the spinner
            // sits in the middle of the button's full size.
            Box(contentAlignment = Alignment.Center) {
                if (loading) {
                    // Inverted buttons force the Dark theme mode for the spinner only; otherwise
                    // the spinner uses the surrounding theme mode.
                    val themeMode = if (inverted) ThemeMode.Dark else LocalThemeMode.current
                    CompositionLocalProvider(LocalThemeMode provides themeMode) {
                        ProgressIndicator(
                            Modifier.size(spinnerSize),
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
                    // spacedBy puts contentSpacing only between children that are present, so a
                    // label with no icons gets no extra gap.
                    leading?.let {
                        ButtonIcon(
                            icon = it,
                            size = size,
                            colors = colors,
                        )
                    }
                    text?.let {
                        // A weight with fill = false lets the label take at most the width left
                        // after the icons without stretching, so long text wraps or ellipsizes
                        // instead of pushing the icons out.
                        Box(modifier = Modifier.weight(1f, fill = false)) {
                            // The label is centered only when it stands alone; with any icon,
                            // alignment falls back to the text style. Text beyond three lines ends
                            // in an ellipsis.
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

/**
 * Draws one button icon sized by the button size. Custom content is placed in a box of
 * size.iconSize with the button's content color provided. A HawkinsIcon is drawn with no content
 * description, at the small icon size for Small buttons and at the standard size for both Standard
 * and Large.
 */
@Composable
private fun ButtonIcon(
    icon: HawkinsButtonIcon,
    size: HawkinsButtonSize,
    colors: ButtonColors,
) {
    when (icon) {
        is HawkinsButtonIcon.Content -> Box(
            modifier = Modifier.size(size.iconSize),
            contentAlignment = Alignment.Center,
        ) {
            // Custom content that reads LocalContentColor picks up contentColor from the button's
            // colors.
            CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
                icon.content()
            }
        }

        is HawkinsButtonIcon.Icon -> DrawIcon(
            icon.icon,
            null,
            size = if (size == HawkinsButtonSize.Small) {
                // Only Small maps to HawkinsIconSize.Small; Large falls through to Standard.
                HawkinsIconSize.Small
            } else {
                HawkinsIconSize.Standard
            },
        )
    }
}

/**
 * Label-only button: passes no leading or trailing icon to ButtonImpl, and it is the only public
 * overload here that forwards the loading flag.
 */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    metrics: ComponentTokens.Button = buttonMetrics(),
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
 * The form the screens call with a label: the type and size may be null (the primary type, the
 * standard size) or come as hawkinsButtonType and hawkinsButtonSize, the tokens as buttonColors.
 */
@Composable
fun HawkinsButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType? = HawkinsButtonType.Primary,
    hawkinsButtonType: HawkinsButtonType? = type,
    buttonColors: ComponentTokens.Button = buttonMetrics(),
    size: HawkinsButtonSize? = HawkinsButtonSize.Standard,
    hawkinsButtonSize: HawkinsButtonSize? = size,
    isEnabled: Boolean = true,
) = HawkinsButton(
    hawkinsButtonType ?: HawkinsButtonType.Primary,
    label,
    onClick,
    modifier,
    buttonColors,
    hawkinsButtonSize ?: HawkinsButtonSize.Standard,
    isEnabled,
)

/**
 * Older overload with one leading HawkinsIcon. The theme parameter is accepted but never read, and
 * loading is not forwarded, so this button never shows the spinner.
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
    // Metrics are read from buttonMetrics() at call time, since this overload takes no metrics
    // parameter.
    val metrics = buttonMetrics()
    ButtonImpl(
        type = type,
        text = text,
        onClick = onClick,
        modifier = modifier,
        metrics = metrics,
        size = size,
        icon = HawkinsButtonIcon.Icon(icon),
        trailing = null,
        enabled = enabled,
    )
}

/**
 * Resolves the type into container, content and disabled colors plus a ripple color, adds a border
 * only for Supplemental, and chooses the text style by size. All other layout comes from
 * ButtonSurface with the label dimensions of these metrics.
 */
@Composable
private fun ButtonImpl(
    type: HawkinsButtonType,
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    metrics: ComponentTokens.Button = buttonMetrics(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    icon: HawkinsButtonIcon? = null,
    trailing: HawkinsButtonIcon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Each branch below assigns both colors and ripple exactly once, so any new button type needs
    // a branch here for these vals to be definitely assigned.
    val colors: ButtonColors
    val ripple: RippleColor
    when (type) {
        HawkinsButtonType.Primary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.surfacePrimary,
                contentColor = metrics.colors.foregroundPrimary,
                disabledContainerColor = metrics.colors.surfacePrimaryDisabled,
                disabledContentColor = metrics.colors.foregroundPrimaryDisabled,
            )
            ripple = RippleColor(metrics.colors.surfacePrimaryRipple)
        }

        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.surfaceSecondary,
                contentColor = metrics.colors.foregroundSecondary,
                disabledContainerColor = metrics.colors.surfaceSecondaryDisabled,
                disabledContentColor = metrics.colors.foregroundSecondaryDisabled,
            )
            ripple = RippleColor(metrics.colors.surfaceSecondaryRipple)
        }

        // Tertiary keeps the same container color when disabled; only its content color changes.
        HawkinsButtonType.Tertiary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.surfaceTertiary,
                contentColor = metrics.colors.foregroundTertiary,
                disabledContainerColor = metrics.colors.surfaceTertiary,
                disabledContentColor = metrics.colors.foregroundTertiaryDisabled,
            )
            ripple = RippleColor(metrics.colors.surfaceTertiaryRipple)
        }

        HawkinsButtonType.Supplemental -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.surfaceSupplemental,
                contentColor = metrics.colors.foregroundSupplemental,
                disabledContainerColor = metrics.colors.surfaceSupplementalDisabled,
                disabledContentColor = metrics.colors.foregroundSupplementalDisabled,
            )
            ripple = RippleColor(metrics.colors.surfaceSupplementalRipple)
        }

        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = metrics.colors.surfaceBrand,
                contentColor = metrics.colors.foregroundBrand,
                disabledContainerColor = metrics.colors.surfaceBrandDisabled,
                disabledContentColor = metrics.colors.foregroundBrandDisabled,
            )
            ripple = RippleColor(metrics.colors.surfaceBrandRipple)
        }
    }
    // The border color follows the same condition the surface uses to enable the Button, so a
    // loading Supplemental button shows the disabled border along with the disabled colors.
    val border =
        if (type == HawkinsButtonType.Supplemental) {
            BorderStroke(
                metrics.dimensions.borderWidth,
                if (enabled && !loading) {
                    metrics.colors.borderSupplemental
                } else {
                    metrics.colors.borderSupplementalDisabled
                },
            )
        } else {
            null
        }
    // The text style steps with the size: textSmall, text, textLarge.
    val buttonTypeTextStyle = when (size) {
        HawkinsButtonSize.Small -> metrics.typographies.textSmall
        HawkinsButtonSize.Standard -> metrics.typographies.text
        HawkinsButtonSize.Large -> metrics.typographies.textLarge
    }
    // remember keeps one interaction source across recompositions; the Button records its press
    // state in it, and a new source on each recomposition would lose that state.
    val source = remember { MutableInteractionSource() }

    // This path always uses the Text style spec, so padding and radius come from the label
    // dimensions. Only Brand buttons are inverted, which makes their loading spinner use the Dark
    // theme mode.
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
