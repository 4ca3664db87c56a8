package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle as resolveComposeTextStyle

/** The typography's text style, under the package the profile gate names it by (tokens.compose's). */
fun resolveTextStyle(token: Token.Typography): TextStyle = resolveComposeTextStyle(token)
