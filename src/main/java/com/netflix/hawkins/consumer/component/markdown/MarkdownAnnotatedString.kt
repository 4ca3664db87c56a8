/*
 * Parses a markdown string with MarkdownParser and walks the resulting tree recursively, appending
 * to one shared AnnotatedString.Builder in document order. The local appendNode picks a branch by
 * node type. Container types recurse into their children. Heading, strong and italic types wrap
 * their children, minus delimiter nodes, in a span. Link types add a URL annotation that calls
 * onLink. List types write one bullet line per item. Every other node is copied as source text
 * with backslash escapes removed. Any exception goes to onError, which decides between throwing a
 * wrapped exception and returning the raw text unstyled.
 */
package com.netflix.hawkins.consumer.component.markdown

import af.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import kotlin.text.Regex
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.parser.MarkdownParser
import xe.b_2
import ye.d_2

/**
 * Converts a markdown string to an annotated string.
 *
 * @receiver The markdown text
 * @param style [MarkdownStyle] containing the styles for various markdown elements
 * @param onLink Invoked with the link URL when a link is clicked
 * @param onError Invoked when markdown parsing fails. If it returns true, an exception is thrown,
 *   otherwise the unformatted text is returned
 * @return Formatted text as [AnnotatedString]
 */
@Composable
public fun String.toAnnotatedString(
  style: MarkdownStyle,
  onLink: (String) -> Unit,
  onError: (exception: Exception) -> Boolean,
): AnnotatedString {
  // Passed with nodes to ye.c_2.a, whose result becomes leaf text and link URLs, and counted in
  // the error message.
  val content = this

  // Parsing and the whole tree walk share this try, so a failure anywhere in either reaches
  // onError.
  return try {
    val parser = MarkdownParser(a_2())
    val astNode = parser.buildMarkdownTreeFromString(content)

    // Recursive; each branch either appends text or recurses into chosen children, so output order
    // follows child order.
    fun appendNode(
      builder: AnnotatedString.Builder,
      astNode: ASTNode,
      level: Int,
      onLink: (String) -> Unit,
    ) {
      // applicable to inline children nodes and supported markdown blocks
      when (astNode.type) {
        // These two types add no styling of their own and only pass their children through in
        // order.
        b_2.b,
        b_2.k,
        -> {
          for (child in astNode.children) {
            appendNode(builder, child, level + 1, onLink)
          }
        }

        // Eight heading types share one branch; the inner when maps x and z to heading1, y and A
        // to heading2, and B through E to heading3 through heading6.
        b_2.x,
        b_2.z,
        b_2.y,
        b_2.A,
        b_2.B,
        b_2.C,
        b_2.D,
        b_2.E,
        -> {
          val textStyle =
            when (astNode.type) {
              b_2.x, b_2.z -> style.heading1
              b_2.y, b_2.A -> style.heading2
              b_2.B -> style.heading3
              b_2.C -> style.heading4
              b_2.D -> style.heading5
              b_2.E -> style.heading6
              else -> style.heading1
            }

          val fontFamily = textStyle.fontFamily
          val fontWeight = textStyle.fontWeight
          val fontSize = textStyle.fontSize
          // Only family, weight and size are copied from the heading TextStyle, so its other
          // attributes, such as color, are not applied.
          val spanStyle =
            SpanStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
          // subList(1, size) throws on a node with no children, which reaches onError through the
          // outer catch.
          builder.withStyle(spanStyle) {
            // Skip the first child
            for (child in astNode.children.subList(1, astNode.children.size)) {
              appendNode(builder, child, level + 1, onLink)
            }
          }
        }

        // All children are rendered except those of type xe.c_2.N.
        xe.c_2.t -> {
          astNode.children.filter { it.type != xe.c_2.N }.forEach { appendNode(builder, it, level + 1, onLink) }
        }

        b_2.m -> {
          val spanStyle =
            if (style.strong != null) {
              // requireNotNull is needed because a property read through the MarkdownStyle
              // interface can't be smart cast after the null check.
              val strongTextStyle = requireNotNull(style.strong)
              SpanStyle(
                fontFamily = strongTextStyle.fontFamily,
                fontWeight = strongTextStyle.fontWeight,
                fontSize = strongTextStyle.fontSize,
              )
            } else {
              SpanStyle(fontWeight = FontWeight.Bold)
            }
          builder.withStyle(spanStyle) {
            // Skip the first two and last two children (delimiters)
            astNode.children.drop(n = 2).dropLast(n = 2).forEach { strongSpan ->
              appendNode(builder, strongSpan, level + 1, onLink)
            }
          }
        }

        // With children [delimiter, text, delimiter], only the text node is appended, in italics.
        b_2.l -> builder.withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
          // Skip first and last indexes(italic literals)
          astNode.children.drop(n = 1).dropLast(n = 1).forEach { italicSpan ->
            appendNode(builder, italicSpan, level + 1, onLink)
          }
        }

        b_2.s -> {
          // If either the last b_2.p child or the first b_2.r child is missing, return leaves
          // appendNode, so the node adds nothing, not even plain text.
          val destination = astNode.children.findLast { it.type == b_2.p } ?: return
          val rawLinkText = astNode.children.firstOrNull { it.type == b_2.r } ?: return
          // A b_2.r node with at least two children is rebuilt as a d_2 without its first and last
          // child, so children [a, b, c, d] render only b and c.
          val linkText =
            if (rawLinkText.type == b_2.r && rawLinkText.children.size >= 2) {
              d_2(
                b_2.r,
                rawLinkText.children.subList(1, rawLinkText.children.size - 1),
              )
            } else {
              rawLinkText
            }

          // When the destination has two or fewer children, neither the URL nor the link text is
          // appended.
          if (destination.children.size > 2) {
            val url = ye.c_2.a(destination, content).toString()
            builder.i()
            // The click handler calls onLink with the same URL string that is stored in the
            // annotation.
            builder.pushLink(LinkAnnotation.Url(url) { onLink(url) })
            builder.withStyle(style.link) { appendNode(builder, linkText, level + 1, onLink) }
            builder.j()
          }
        }

        // Only b_2.e children become lines, each written as a bullet, two tabs, its children other
        // than xe.c_2.A, then a newline; any other children of the list are dropped.
        b_2.c -> {
          for (item in astNode.children.filter { it.type == b_2.e }) {
            builder.append(text = "\u2022\t\t")
            item.children.filter { it.type != xe.c_2.A }.forEach { appendNode(builder, it, level + 1, onLink) }
            builder.append(text = "\n")
          }
        }

        else -> {
          // Add inline plain text and non inline supported blocks with plain text
          val md = ye.c_2.a(astNode, content).toString()
          // A backslash before one ASCII punctuation character is replaced by that character, so
          // \* becomes * and \\ becomes \, while a backslash before a letter stays.
          val mdWithoutEscapes = md.replace(Regex("\\\\([!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~])")) {
            match -> match.groups[1]?.value ?: ""
          }
          builder.append(mdWithoutEscapes)
        }
      }
    }

    // A new builder is made per call, and the walk starts at the root with level 0.
    AnnotatedString.Builder().apply { appendNode(this, astNode = astNode, level = 0, onLink) }.toAnnotatedString()
  } catch (e: Exception) {
    // The message gives counts of [ ] ( ) * _ and the length, never the text itself; for "a
    // [b](c)" it ends "1 1 1 1 0 0 8".
    if (onError(e)) {
      throw Exception(
        "Failed to parse markdown: " +
          "${content.count { it == '[' }} " +
          "${content.count { it == ']' }} " +
          "${content.count { it == '(' }} " +
          "${content.count { it == ')' }} " +
          "${content.count { it == '*' }} " +
          "${content.count { it == '_' }} " +
          content.length,
        e,
      )
    } else {
      // Falls back to the whole input as plain text with no spans or links.
      AnnotatedString(content)
    }
  }
}
