/*
 * Declares link colour tokens and four typography tokens as singletons. The colours go through
 * themed, with Dark first and Light second. The typographies pass a name, a category, a font
 * family and three numbers in the order Token.Typography takes them.
 */
package com.netflix.hawkins.consumer.tokens

/** The link colours and text styles. */
object DesignTokens {
    /**
     * All six links share one pair, a light blue on Dark and a deeper blue on Light, so the
     * pressed and disabled entries render exactly like their base entries.
     */
    object Color {
        object LinkPrimary : Token.Color("link-primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object LinkPrimaryDisabled : Token.Color("link-primary-disabled", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object LinkPrimaryPressed : Token.Color("link-primary-pressed", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object LinkSecondary : Token.Color("link-secondary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object LinkSecondaryDisabled : Token.Color("link-secondary-disabled", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object LinkSecondaryPressed : Token.Color("link-secondary-pressed", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
    }
    /**
     * BodyNormalRegular and LinkRegular have identical arguments apart from their name. LinkStrong
     * differs from LinkRegular only in its category and its first number.
     */
    object Typography {
        object BodyNormalRegular : Token.Typography("body-normal-regular", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object LinkRegular : Token.Typography("link-regular", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object LinkStrong : Token.Typography("link-strong", Token.Typography.Category.COMPONENT, Token.Typography.FontFamily.NETFLIX_SANS, 500, 16, 24)
        /**
         * Title3 is the only HEADING entry in this group.
         */
        object Title3 : Token.Typography("title3", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
    }
}
