/*
 * Renders text in the Hawkins token system on top of Material3 Text, with typography and theme
 * taken from composition locals unless passed. The TextContent overload is the entry point: Plain
 * content goes through the token-color String overload, which resolves the color and hands off to
 * the Color overload, which builds an annotated string with annotatedText. Formatted content goes
 * to LinkedMetricText, which builds a linked AnnotatedString and passes it to the private
 * AnnotatedString overload, where annotations and color are resolved. Every path ends in Text with
 * style.toTextStyle(), and every overload shares the same layout defaults: ellipsis overflow, soft
 * wrap, one minimum line and no line limit.
 */
package com.netflix.hawkins.consumer.component.text

import android.annotation.SuppressLint
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.component.link.LinkStyle
import com.netflix.hawkins.consumer.component.link.MetricStyle
import com.netflix.hawkins.consumer.component.link.linkStyleFor
import com.netflix.hawkins.consumer.component.link.rememberLinkedText
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.annotatedText
import com.netflix.hawkins.consumer.tokens.compose.resolveAnnotations
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.text.toTextStyle

// Typography used by the text composables when none is passed explicitly.
@SuppressLint("ComposeCompositionLocalUsage")
val metricLocal = compositionLocalOf<Token.Typography> { Token.Typography.Default }

/**
 * Draws a plain string whose color is a design token rather than a Compose Color. The theme
 * defaults to LocalTheme.current and may be null; resolveColor receives it either way.
 */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    theme: Theme? = LocalTheme.current,
    style: Token.Typography = metricLocal.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
) {
    // Turns the token into a concrete Color using the given theme, so the next call has nothing
    // left to resolve.
    val diffColor = resolveColor(color, theme)

    // Because diffColor is a Color, this call binds to the Color overload below and not back to
    // this one. If it stayed a Token.Color, the call would recurse.
    HawkinsText(
        text = text,
        color = diffColor,
        modifier = modifier,
        style = style,
        letterSpacing = letterSpacing,
        decoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        minLines = minLines,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Takes an already resolved Color, so this overload has no theme parameter and never consults
 * LocalTheme.
 */
@Composable
fun HawkinsText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: Token.Typography = metricLocal.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
) {
    val context = LocalContext.current
    // annotatedText uses the current Context to turn the raw string into the AnnotatedString that
    // Text displays.
    val newStr = annotatedText(text, context)

    // In Material3 Text the color argument takes precedence over the color in style.toTextStyle()
    // unless it is Color.Unspecified.
    Text(
        text = newStr,
        modifier = modifier,
        color = color,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style.toTextStyle(),
    )
}

/**
 * Handles the Formatted path. Kotlin evaluates default arguments left to right, which is why
 * linkStyle can default to a value built from the theme and variant parameters declared before it.
 */
@Composable
private fun LinkedMetricText(
    text: String,
    onValueTextLayout: (String) -> Unit,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    theme: Theme? = LocalTheme.current,
    style: Token.Typography = metricLocal.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    variant: MetricStyle = MetricStyle.Secondary,
    linkStyle: LinkStyle = linkStyleFor(theme, variant),
    onError: (Exception) -> Boolean = { true },
) {
    // Builds the linked AnnotatedString from the link style, and passes on both the value-layout
    // callback and the error handler, which by default returns true.
    val linkedText = rememberLinkedText(text, linkStyle, onValueTextLayout, onError)

    // The named string argument selects the private AnnotatedString overload. The theme is
    // forwarded because color is still a token at this point.
    HawkinsText(
        string = linkedText,
        modifier = modifier,
        color = color,
        theme = theme,
        style = style,
        letterSpacing = letterSpacing,
        decoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        minLines = minLines,
        maxLines = maxLines,
        onTextLayout = { onTextLayout(it) },
    )
}

/**
 * Private, so it is reached only from LinkedMetricText. It performs both annotation and color
 * resolution, which the String path splits across two overloads.
 */
@Composable
private fun HawkinsText(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    theme: Theme? = LocalTheme.current,
    style: Token.Typography = metricLocal.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
) {
    val context = LocalContext.current
    // The AnnotatedString counterpart of annotatedText in the String path. It resolves whatever
    // annotations the linked text carries, using the current Context.
    val newStr = resolveAnnotations(string, context)

    // Resolved here, after the annotations, because the public token overload is bypassed on this
    // path.
    val diffColor = resolveColor(color, theme)

    Text(
        text = newStr,
        modifier = modifier,
        color = diffColor,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style.toTextStyle(),
    )
}

@Composable
fun HawkinsText(
    content: TextContent,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.TextColor.Default,
    theme: Theme? = LocalTheme.current,
    style: Token.Typography = metricLocal.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onValueTextLayout: ((String) -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { },
) {
    // The kind of content decides the rendering path. Every styling argument is forwarded
    // unchanged to either branch.
    when (content) {
        is TextContent.Plain -> {
            // Plain content never uses onValueTextLayout, so a callback passed for it has no
            // effect.
            HawkinsText(
                text = content.getText(),
                modifier = modifier,
                color = color,
                theme = theme,
                style = style,
                letterSpacing = letterSpacing,
                decoration = decoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                minLines = minLines,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
            )
        }

        is TextContent.Formatted -> {
            // LinkedMetricText requires a non-null callback, so a missing onValueTextLayout
            // becomes a no-op. Because variant, linkStyle and onError are not passed, they take
            // their defaults: MetricStyle.Secondary, linkStyleFor(theme, Secondary) and a handler
            // that returns true.
            LinkedMetricText(
                text = content.markdown,
                onValueTextLayout = onValueTextLayout ?: { },
                modifier = modifier,
                color = color,
                theme = theme,
                style = style,
                letterSpacing = letterSpacing,
                decoration = decoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                minLines = minLines,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
            )
        }
    }
}
