package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.Token

/** [HawkinsText] in a resolved colour under the name the game card gives it (in no file). */
@Composable
fun HawkinsColoredText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: Token.Typography = metricLocal.current,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, color, modifier, style = style, overflow = overflow, softWrap = softWrap, maxLines = maxLines)

/** [HawkinsText] with its typography named and its lines bounded, as the game card calls it (in no file). */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    typography: Token.Typography,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int,
) = HawkinsText(
    text, modifier, color, style = typography, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap,
    minLines = minLines, maxLines = maxLines,
)
