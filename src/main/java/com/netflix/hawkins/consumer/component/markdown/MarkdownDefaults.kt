/*
 * Builds the default MarkdownStyle used by toAnnotatedString. Each of the six headings takes the
 * TextStyle of its matching typography token, and links get a span with the theme's resolved link
 * color and an underline. strong is left null, so strong text falls back to plain bold weight.
 */
package com.netflix.hawkins.consumer.component.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.component.colors.ColorSet
import com.netflix.hawkins.consumer.component.colors.linkColor
import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf

/**
 * Holds the default style factory; nothing is cached, so each call builds a new style object.
 */
internal object MarkdownDefaults {
  @Composable
  fun style(
    theme: Theme,
    colorSet: ColorSet,
    fontModerate: TextStyle,
    fontModerateEmphasis: TextStyle,
    fontStrong: TextStyle,
    fontCondensedModerate: TextStyle,
    fontCondensedModerateEmphasis: TextStyle,
    fontCondensedStrong: TextStyle,
    codeTextStyle: SpanStyle?,
  ): MarkdownStyle {
    // Token styles are resolved once per call and captured by the returned object.
    val h1TextStyle = textStyleOf(DesignToken.Typography.Heading1)
    val h2TextStyle = textStyleOf(DesignToken.Typography.Heading2)
    val h3TextStyle = textStyleOf(DesignToken.Typography.Heading3)
    val h4TextStyle = textStyleOf(DesignToken.Typography.Heading4)
    val h5TextStyle = textStyleOf(DesignToken.Typography.Heading5)
    val h6TextStyle = textStyleOf(DesignToken.Typography.Heading6)
    // colorOf resolves linkColor(colorSet) for the given theme; toAnnotatedString applies this
    // span around each link's text.
    val linkSpanStyle =
      SpanStyle(
        color = colorOf(linkColor(colorSet), theme),
        textDecoration = TextDecoration.Underline,
      )

    // An anonymous MarkdownStyle whose properties return the values captured above.
    return object : MarkdownStyle {
      override val heading1 = h1TextStyle
      override val heading3: TextStyle = h3TextStyle
      override val heading5: TextStyle = h5TextStyle
      override val heading2: TextStyle = h2TextStyle
      override val heading4: TextStyle = h4TextStyle
      // Null makes toAnnotatedString use SpanStyle(fontWeight = FontWeight.Bold) for strong nodes.
      override val strong: TextStyle? = null
      override val heading6: TextStyle = h6TextStyle
      override val link: SpanStyle = linkSpanStyle
    }
  }
}
