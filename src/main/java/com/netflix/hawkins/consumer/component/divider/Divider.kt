/*
 * Draws a one-dp line that is either horizontal or vertical, centred inside a wrapper box that
 * takes the caller's modifier. Emphasis picks the colour token. The token is resolved against the
 * given theme, which defaults to the ambient LocalTheme. Orientation decides which axis fills the
 * box and which is one dp thick.
 */
package com.netflix.hawkins.consumer.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
    emphasis: DividerEmphasis = DividerEmphasis.High,
    theme: Theme = LocalTheme.current,
) {

    // High maps to the DividerHigh colour token and Low to DividerLow; the token becomes an actual
    // colour only in the background call at the end of the modifier chain.
    val color = when (emphasis) {
        DividerEmphasis.High -> DesignToken.ColorToken.DividerHigh
        DividerEmphasis.Low -> DesignToken.ColorToken.DividerLow
    }

    // Caller size and padding apply to this outer box, and the inner line is centred within
    // whatever space it gets.
    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = when (orientation) {
                // A 200dp-wide outer box yields a 200×1dp line, centred vertically.
                DividerOrientation.Horizontal -> {
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .height(1.dp)
                }

                // The line fills the outer box's height and is 1.dp wide, centred horizontally.
                DividerOrientation.Vertical -> {
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight()
                        .width(1.dp)
                }
            }.background(resolveColor(color, theme))
        )
    }
}
