package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.Token

/**
 * [HawkinsText] of a text content with its style third, as the guest welcome calls it (in no file).
 */
@Composable
fun HawkinsText(
    content: TextContent,
    modifier: Modifier,
    style: Token.Typography,
    color: Token.Color = Token.TextColor.Default,
    textAlign: TextAlign? = null,
) = HawkinsText(content, modifier, color, style = style, textAlign = textAlign)
