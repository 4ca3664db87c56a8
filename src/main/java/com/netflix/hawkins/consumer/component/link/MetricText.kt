/*
 * Renders an underlined text link whose color and typography follow a MetricStyle and whether it
 * is being pressed. The style picks the idle, pressed and disabled color tokens. A remembered
 * interaction source reports presses, and the press flag chooses both the color token and strong
 * versus regular typography. When enabled, the text gets a clickable modifier with button
 * semantics; when disabled, it is plain text in the disabled color.
 */
package com.netflix.hawkins.consumer.component.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.DesignTokens
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import androidx.compose.foundation.interaction.collectIsPressedAsState

// Default (idle) color token for the given style.
public fun colorTokenFor(style: MetricStyle): Token.Color {
    // The when is exhaustive over the enum, so a new MetricStyle value will not compile until it
    // gets a token here and in MetricText.
    return when (style) {
        MetricStyle.Primary -> DesignTokens.Color.LinkPrimary
        MetricStyle.Secondary -> DesignTokens.Color.LinkSecondary
    }
}

@Composable
public fun MetricText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    style: MetricStyle = MetricStyle.Primary,
    enabled: Boolean = true,
) {
    val pressedColorToken: Token.Color = when (style) {
        MetricStyle.Primary -> DesignTokens.Color.LinkPrimaryPressed
        MetricStyle.Secondary -> DesignTokens.Color.LinkSecondaryPressed
    }
    val disabledColorToken: Token.Color = when (style) {
        MetricStyle.Primary -> DesignTokens.Color.LinkPrimaryDisabled
        MetricStyle.Secondary -> DesignTokens.Color.LinkSecondaryDisabled
    }
    // The source is remembered so it survives recomposition; creating a new one each time would
    // drop any press in progress.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // Reading the state's value subscribes this composable, so pressing and releasing recompose it
    // with the new flag.
    val pressed: Boolean = interactionSource.collectIsPressedAsState().value
    val typography: Token.Typography =
        if (pressed) DesignTokens.Typography.LinkStrong else DesignTokens.Typography.LinkRegular
    // Example: with Secondary, enabled and pressed, the link gets LinkSecondaryPressed with
    // LinkStrong; once released, it gets LinkSecondary with LinkRegular.
    if (enabled) {
        val clickInteractionSource: MutableInteractionSource = remember { interactionSource }
        val colorActive = if (pressed) {
            resolveColor(pressedColorToken, theme)
        } else {
            resolveColor(colorTokenFor(style), theme)
        }
        // The indication is null, so no ripple is drawn and press feedback comes only from the
        // swapped color and typography; the link text doubles as the accessibility click label.
        Text(
            text,
            modifier.clickable(
                interactionSource = clickInteractionSource,
                indication = null,
                enabled = true,
                onClickLabel = text,
                role = Role.Button,
                onClick = onClick,
            ),
            color = colorActive,
            style = resolveTextStyle(typography).copy(textDecoration = TextDecoration.Underline),
        )
    } else {
        // No clickable is attached in this branch, so nothing emits presses and the text always
        // uses LinkStrong in the disabled color.
        val colorDisabled = resolveColor(disabledColorToken, theme)
        Text(
            text,
            modifier,
            color = colorDisabled,
            style = resolveTextStyle(DesignTokens.Typography.LinkStrong).copy(textDecoration = TextDecoration.Underline),
        )
    }
}
