package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.Token

/** Hawkins' text under the name the social screens call it by (HawkinsText with a colour token and typography). */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    style: Token.Typography,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, modifier, color, style = style, textAlign = textAlign, maxLines = maxLines)
