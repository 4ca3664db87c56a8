package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.Token

/** [HawkinsText] with its typography named as the copy-link screen names it (in no file; written there). */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    typography: Token.Typography,
    textAlign: TextAlign? = null,
) = HawkinsText(text, modifier, color, style = typography, textAlign = textAlign)
