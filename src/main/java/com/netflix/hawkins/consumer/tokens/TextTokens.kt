/*
 * Declares three typographies. Body.Standard and Styles.Body share their arguments apart from
 * their name, and Typography turns Styles.Title and Styles.Body into Compose text styles on each
 * read.
 */
package com.netflix.hawkins.consumer.tokens

/** Text styles by name. */
object TextTokens {
    object Body {
        object Standard : Token.Typography("standard", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
    }
    object Styles {
        object Body : Token.Typography("body", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object Title : Token.Typography("title", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
    }
}
