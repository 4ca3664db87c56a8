package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.component.ComponentTokens

/** What a button lays out: a label with the button tokens, or an icon with its own spacing. */
internal sealed class ButtonStyle {
    class Text(val label: ComponentTokens.Button) : ButtonStyle()
    class Icon(val icon: IconSpacing) : ButtonStyle()

    /** The spacing of an icon button. */
    class IconSpacing(val spec: ComponentTokens.Button.Dimensions)
}

/** The nine metrics a button lays its content out with. */
internal data class ButtonContentSpec(
    val smallPaddingTop: Dp,
    val smallPaddingBottom: Dp,
    val standardPaddingTop: Dp,
    val standardPaddingBottom: Dp,
    val largePaddingTop: Dp,
    val largePaddingBottom: Dp,
    val horizontalPadding: Dp,
    val cornerRadius: Dp,
    val contentSpacing: Dp,
)
