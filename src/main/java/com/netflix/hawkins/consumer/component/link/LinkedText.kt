package com.netflix.hawkins.consumer.component.link

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** How the links in a text look. */
data class LinkStyle(val style: SpanStyle)

/** The link style of a [MetricStyle] in the given theme (the current one when null). */
@Composable
fun linkStyleFor(theme: Theme?, variant: MetricStyle): LinkStyle =
    LinkStyle(SpanStyle(color = resolveColor(colorTokenFor(variant), theme ?: LocalTheme.current), textDecoration = TextDecoration.Underline))

/**
 * The text with its HTML links (<a href="...">) styled and clickable; a click hands the link's
 * address to [onLinkClick]. Text that can't be read as HTML is passed to [onError] and shown plain.
 */
@Composable
fun rememberLinkedText(
    text: String,
    linkStyle: LinkStyle,
    onLinkClick: (String) -> Unit,
    onError: (Exception) -> Boolean,
): AnnotatedString = remember(text, linkStyle) {
    try {
        AnnotatedString.fromHtml(text, TextLinkStyles(linkStyle.style)) { link ->
            (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) }
        }
    } catch (e: IllegalArgumentException) {
        onError(e)
        AnnotatedString(text)
    }
}
