package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.Token

/**
 * [HawkinsText] with its typography named as the copy-link screen and the game details page's billboard name it
 * (in no file; written there).
 */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    typography: Token.Typography,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
) = HawkinsText(text, modifier, color, style = typography, textAlign = textAlign, overflow = overflow, softWrap = softWrap)
