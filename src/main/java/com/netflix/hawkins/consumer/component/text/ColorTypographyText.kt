package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Token

/**
 * [HawkinsText] in a resolved colour with its typography named, as the menu's bottom sheet calls it (in no file).
 */
@Composable
fun HawkinsText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    typography: Token.Typography,
) = HawkinsText(text, color, modifier, style = typography)
