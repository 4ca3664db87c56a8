package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Token

/**
 * [HawkinsText] of a text content as the social menu's profile card calls it (in no file).
 */
@Composable
fun ContentText(
    content: TextContent,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    style: Token.Typography,
) = HawkinsText(content, modifier, color, style = style)
