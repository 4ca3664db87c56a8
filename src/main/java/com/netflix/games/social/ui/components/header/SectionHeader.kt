package com.netflix.games.social.ui.components.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token

/** A social screen's section header (missing from the first commit; written from the add friends field): its text. */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier) =
    HawkinsText(text, modifier, style = Token.Typography.Subtitle)
