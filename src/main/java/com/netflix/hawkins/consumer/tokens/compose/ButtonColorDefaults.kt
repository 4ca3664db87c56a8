package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.component.ComponentTokens

/**
 * A button's colours from a colour set (missing from the first commit; the sign-up dialog's header
 * gives its tertiary button the accent colour this way): the set's accent is the label colour, over
 * the button tokens of ButtonTokenDefaults.
 */
object ButtonColorDefaults {
    fun colorSet(accent: Color? = null) = ButtonTokenDefaults.colors(labelColor = accent)

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun buttonColors(colorSet: ButtonTokenColors, labelDisabled: Color?, surface: Color?): ComponentTokens.Button =
        ButtonTokenDefaults.style(colorSet)
}
