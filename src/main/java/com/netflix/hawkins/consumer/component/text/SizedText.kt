/*
 * Draws a Material 3 Text from a plain string and Hawkins tokens. The string goes through
 * annotatedText with the current Context, and the colour token is resolved for the composition.
 * The typography token becomes a TextStyle whose font size is then replaced by the caller's.
 * Overflow, wrapping and the line limit are forwarded unchanged.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.annotatedText
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.text.toTextStyle

/** [HawkinsText] with its typography's font size given, as the menu's profile icon calls it (in no file). */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    style: Token.Typography,
    fontSize: TextUnit,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    // copy changes only fontSize, so the typography's other settings survive; passing 14.sp
    // renders at 14sp whatever size the token itself carries.
    Text(
        text = annotatedText(text, LocalContext.current),
        modifier = modifier,
        color = resolveColor(color),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style.toTextStyle().copy(fontSize = fontSize),
    )
}
