/*
 * Draws a Material 3 Text from a string, a ready TextStyle and a colour token, for callers that
 * already hold a resolved style rather than a typography token. The string passes through
 * annotatedText with the current Context, and the token through resolveColor, before drawing.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.annotatedText
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** [HawkinsText] in a resolved text style, its colour a token, as the profile gate calls it (in no file). */
@Composable
fun HawkinsText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    textAlign: TextAlign? = null,
) {
    // Overflow is fixed at Ellipsis, and no line limit or wrap setting is passed, so Material 3's
    // own defaults decide those.
    Text(
        text = annotatedText(text, LocalContext.current),
        modifier = modifier,
        color = resolveColor(color),
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        style = style,
    )
}
