package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.Token

/** The text in the form the game details page's billboard calls it: its style given as its typography. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    typography: Token.Typography,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
) {
    HawkinsText(text, modifier, color, style = typography, textAlign = textAlign, overflow = overflow, softWrap = softWrap)
}
