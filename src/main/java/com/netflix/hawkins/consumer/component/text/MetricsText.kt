package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.Token

/** [HawkinsText] with its typography named `metrics`, as the menu's billboard buttons call it (in no file). */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    metrics: Token.Typography,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, modifier, color, style = metrics, overflow = overflow, softWrap = softWrap, maxLines = maxLines)
