/*
 * Holds a single body typography, Small, whose arguments match HawkinsTokens.Typography.Caption
 * apart from its name.
 */
package com.netflix.hawkins.consumer.tokens

/** Text styles by size. */
object HawkinsTypography {
    object Body {
        object Small : Token.Typography("small", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 14, 21)
    }
}
