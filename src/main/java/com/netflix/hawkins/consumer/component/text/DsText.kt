package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Token

/** Hawkins' text under the name the social top bar calls it by (HawkinsText in a typography). */
@Composable
fun DsText(text: String, modifier: Modifier = Modifier, style: Token.Typography, maxLines: Int = Int.MAX_VALUE) =
    HawkinsText(text, modifier, style = style, maxLines = maxLines)
