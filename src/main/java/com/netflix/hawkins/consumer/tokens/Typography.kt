package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf

/**
 * Text styles by name with the text style they resolve to, as the registered guest upsell reads
 * them (missing from the first commit): TextTokens' title and body.
 */
object Typography {
    object Title {
        val textStyle: TextStyle get() = textStyleOf(TextTokens.Styles.Title)
    }

    object Body {
        val textStyle: TextStyle get() = textStyleOf(TextTokens.Styles.Body)
    }
}
