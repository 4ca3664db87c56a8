/*
 * Draws a full-width rounded card button for a sheet, with a leading icon and a label of up to
 * three lines, coloured through Hawkins theme tokens. ButtonFullForSheet sets the chosen theme as
 * the local theme, then provides a ripple configuration built from the themed ripple colour, and
 * lays out the card inside both providers. The preview functions all go through
 * ButtonFullForSheetPreview, which puts the button on the theme's background with a placeholder
 * icon. rippleConfiguration turns one colour into the ripple colour and alphas.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor as colorForTheme
import com.netflix.hawkins.consumer.tokens.compose.themedColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonFullForSheet(
    text: String,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hawkinsTheme: Theme? = LocalHawkinsTheme.current,
    onClick: () -> Unit = {},
) {
    // A null hawkinsTheme falls back to the inherited local theme, so passing null keeps whatever
    // theme encloses the button.
    CompositionLocalProvider(LocalHawkinsTheme provides (hawkinsTheme ?: LocalHawkinsTheme.current)) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration(
            themedColor(Token.Color.Ripple)
        )
    ) {
        // Both container colours use the same token, so a disabled button keeps its background and
        // only its icon and label dim. The semantics role marks the card as a button for
        // accessibility.
        Card(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .semantics { role = Role.Button },
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = themedColor(Token.Color.ButtonBackground),
                disabledContainerColor = themedColor(Token.Color.ButtonBackground)
            ),
        ) {
            // The icon and the label share this token, so enabled = false switches both to
            // ForegroundDisabled together.
            val contentColor = if (enabled) {
                Token.Color.Foreground
            } else {
                Token.Color.ForegroundDisabled
            }
            // With SpaceEvenly, any leftover width in the row is split evenly around the icon, the
            // spacer and the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    icon,
                    null,
                    theme = hawkinsTheme,
                    size = HawkinsIconSize.Standard,
                    color = contentColor
                )
                // Fixed 12 dp gap between the icon and the label.
                Spacer(Modifier.width(12.dp))
                // maxLines = 3 stops a long label from growing the card beyond three lines, as the
                // long-text preview shows.
                Text(
                    text,
                    Modifier.align(Alignment.CenterVertically),
                    contentColor,
                    hawkinsTheme,
                    Token.Typography.ButtonLabel,
                    maxLines = 3
                )
            }
        }
    }
    }
}

@Composable
fun ButtonFullForSheetDarkDisabledPreview(
) {
    // Disabled variant, showing the dimmed content on the unchanged button background.
    ButtonFullForSheetPreview(
        hawkinsTheme = Theme.Dark,
        text = "Sheet button",
        enabled = false
    )
}

@Composable
fun ButtonFullForSheetDarkPreview(
) {
    ButtonFullForSheetPreview(
        hawkinsTheme = Theme.Dark,
        text = "Sheet button"
    )
}

@Composable
fun ButtonFullForSheetLightPreview(
) {
    ButtonFullForSheetPreview(
        hawkinsTheme = Theme.Light,
        text = "Sheet button"
    )
}

@Composable
fun ButtonFullForSheetLongTextDarkPreview(
) {
    // Long label that wraps across several lines, to check the three-line limit.
    ButtonFullForSheetPreview(
        hawkinsTheme = Theme.Dark,
        text = "howdy this is a sheet button that spans across the whole sheet again this is a sheet button that spans across the whole sheet"
    )
}

@Composable
fun ButtonFullForSheetPreview(
    hawkinsTheme: Theme,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The background colour is resolved with the explicit theme rather than the local one, so it
    // matches the theme that is passed to the button.
    Box(
        modifier = modifier.background(
            colorForTheme(Token.Color.Background, hawkinsTheme)
        )
    ) {
        ButtonFullForSheet(
            text = text,
            icon = HawkinsIcon.Placeholder,
            enabled = enabled,
            hawkinsTheme = hawkinsTheme
        )
    }
}

// Ripple in the opaque form of the colour; pressed and focused alpha follow the colour's own alpha.
@OptIn(ExperimentalMaterial3Api::class)
fun rippleConfiguration(
    color: Color,
): RippleConfiguration {
    // Alpha is carried only through rippleAlpha, so the colour's own alpha is not applied twice.
    // For example, a ripple colour with alpha 0.12 gives an opaque ripple colour with pressed and
    // focused alpha of 0.12.
    val opaqueColor = color.copy(alpha = 1f)
    val pressedAlpha = color.alpha
    val focusedAlpha = color.alpha
    // The dragged and hovered alphas stay fixed at 0.16 and 0.08 whatever colour is passed in.
    val rippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = focusedAlpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = pressedAlpha
    )
    return RippleConfiguration(
        color = opaqueColor,
        rippleAlpha = rippleAlpha
    )
}
