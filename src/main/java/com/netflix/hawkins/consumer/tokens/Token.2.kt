package com.netflix.hawkins.consumer.tokens

/**
 * The private constructor lets only classes declared inside Token's body extend it, so Dimension
 * and Typography are its only direct subtypes. A `when` over Token with those two branches is
 * exhaustive. Token does not override equals, so each object is compared by identity, never by
 * name.
 */
sealed class Token private constructor(val name: String) {
    /**
     * Dimension's own constructor is not private, so the sealed-class rule is the only limit:
     * subclasses must sit in the same package and module. Deprecated objects keep the default
     * WARNING level, so existing references still compile.
     */
    sealed class Dimension : Token {
        /**
         * There is no primary constructor, so category and value are body properties. Each val
         * must be assigned exactly once in every constructor; dropping either assignment below
         * stops compilation.
         */
        constructor(
            name: String,
            category: Category,
            value: Int
        ) : super(name) {
            // Both properties are assigned before any subclass body runs, so an object's
            // initializer can already read them.
            this.category = category
            this.value = value
        }
        /**
         * This Category is separate from Typography.Category, which has the same simple name, so
         * outside this class use the qualified name. Each token picks its category directly,
         * without deriving it from its name. The input text area border radius token, for
         * instance, is COMPONENT.
         */
        enum class Category {
            FOUNDATIONAL,
            COMPONENT,
            /**
             * Adding or reordering constants changes their ordinal values and natural order, and
             * adds a branch to every exhaustive `when` over this enum.
             */
            BORDERRADIUS
        }

        val category: Category
        /**
         * This is a plain Int with no unit in its type. Values repeat across tokens
         * (input--space-vertical and input--space-horizontal-small are both 16), so a value cannot
         * identify a token.
         */
        val value: Int

        /**
            Input - space horizontal - small.
         @hide
        */
        object InputSpaceHorizontalSmall : Dimension("input--space-horizontal-small", Category.COMPONENT, 16)

        /**
            Input - space validation icon - vertical.
         @hide
        */
        object InputSpaceValidationIconVertical : Dimension("input--space-validation-icon-vertical", Category.COMPONENT, 2)

        /**
            Input - space validation - top.
         @hide
        */
        object InputSpaceValidationTop : Dimension("input--space-validation-top", Category.COMPONENT, 6)

        /**
            Input - space - vertical.
         @hide
        */
        object InputSpaceVertical : Dimension("input--space-vertical", Category.COMPONENT, 16)

        /**
            Input - space vertical - filled.
         @hide
        */
        object InputSpaceVerticalFilled : Dimension("input--space-vertical-filled", Category.COMPONENT, 8)

        /**
            Input - space vertical - filled - small.
         @hide
        */
        object InputSpaceVerticalFilledSmall : Dimension("input--space-vertical-filled-small", Category.COMPONENT, 4)

        /**
            Input - space vertical - small.
         @hide
        */
        object InputSpaceVerticalSmall : Dimension("input--space-vertical-small", Category.COMPONENT, 12)

        /**
            Input text area - border radius.
         @hide
        */
        object InputTextAreaBorderRadius : Dimension("input-text-area--border-radius", Category.COMPONENT, 4)

        /**
            Input text area - border width.
         @hide
        */
        object InputTextAreaBorderWidth : Dimension("input-text-area--border-width", Category.COMPONENT, 1)

        /**
            Input text area - space between accessory text.

            <p class="callout callout-warning">
            Note: This token is deprecated.
            </p>

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object InputTextAreaSpaceBetweenAccessoryText : Dimension("input-text-area--space-between-accessory-text", Category.COMPONENT, 12)

        /**
            Input text area - space between validation icon and message.
         @hide
        */
        object InputTextAreaSpaceBetweenValidationIconMessage : Dimension("input-text-area--space-between-validation-icon-message", Category.COMPONENT, 4)

        /**
            Input text area - space horizontal.
         @hide
        */
        object InputTextAreaSpaceHorizontal : Dimension("input-text-area--space-horizontal", Category.COMPONENT, 20)

        /**
            Input text area - space validation icon - vertical.
         @hide
        */
        object InputTextAreaSpaceValidationIconVertical : Dimension("input-text-area--space-validation-icon-vertical", Category.COMPONENT, 2)

        /**
            Input text area - space validation - top.
         @hide
        */
        object InputTextAreaSpaceValidationTop : Dimension("input-text-area--space-validation-top", Category.COMPONENT, 6)

        /**
            Input text area - space - vertical.
         @hide
        */
        object InputTextAreaSpaceVertical : Dimension("input-text-area--space-vertical", Category.COMPONENT, 16)

        /**
            Input text area - space vertical - filled.
         @hide
        */
        object InputTextAreaSpaceVerticalFilled : Dimension("input-text-area--space-vertical-filled", Category.COMPONENT, 8)
    }

    /**
        The typography specifies the font, font weight, line-height, and font size.

        @hide
     */
    sealed class Typography private constructor(
        name: String,
        @JvmField val category: Category,
        val fontFamily: FontFamily,
        val fontWeight: Int,
        val fontSize: Int,
        val lineHeight: Int
    ) : Token(name) {
        /**
         * Every Typography object shown has lineHeight equal to fontSize × 1.5: 14→21, 16→24,
         * 18→27. With Int fields that ratio stays exact only for even font sizes. Only weights 400
         * and 500 appear.
         */
        enum class FontFamily {
            /**
             * With a single constant, every object uses NETFLIX_SANS. A second constant would need
             * a branch in every exhaustive `when` over FontFamily.
             */
            NETFLIX_SANS,
            ;
        }
        /**
         * Component token names put a double hyphen between the component and its part, as in
         * "button--text-small". BODY names such as "body-small" have none.
         */
        enum class Category {
            HEADING,
            BODY,
            COMPONENT
        }

        /**
         * The companion is empty, but it exists so extension members can be declared on
         * Typography.Companion and called as Typography.x().
         */
        companion object

        /**
            Action list item - text description

            @hide
         */
        object ActionListItemTextDescription: Typography(
            name = "action-list-item--text-description",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 400,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Action list item - text label - small

            @hide
         */
        object ActionListItemTextLabelSmall: Typography(
            name = "action-list-item--text-label-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Banner text headline

            @hide
         */
        object BannerTextHeadline: Typography(
            name = "banner--text-headline",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Body - small

            @hide
         */
        object BodySmall: Typography(
            name = "body-small",
            category = Category.BODY, // "body"
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 400,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Body - small - heavy

            @hide
         */
        object BodySmallHeavy: Typography(
            name = "body-small-heavy",
            category = Category.BODY,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Body - standard

            @hide
         */
        object BodyStandard: Typography(
            name = "body-standard",
            category = Category.BODY,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 400,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Body - standard - heavy

            @hide
         */
        object BodyStandardHeavy: Typography(
            name = "body-standard-heavy",
            category = Category.BODY,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text

            @hide
         */
        object ButtonText: Typography(
            name = "button--text",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text - brand

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextBrand: Typography(
            name = "button--text-brand",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text - brand - large

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextBrandLarge: Typography(
            name = "button--text-brand-large",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 18,
            lineHeight = 27
        )

        /**
            Button - text - brand - small

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextBrandSmall: Typography(
            name = "button--text-brand-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Button - text - large

            @hide
         */
        object ButtonTextLarge: Typography(
            name = "button--text-large",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 18,
            lineHeight = 27
        )

        /**
            Button - text primary

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextPrimary: Typography(
            name = "button--text-primary",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text primary large

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextPrimaryLarge: Typography(
            name = "button--text-primary-large",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 18,
            lineHeight = 27
        )

        /**
            Button - text primary small

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextPrimarySmall: Typography(
            name = "button--text-primary-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Button - text - secondary.

            <p class="callout callout-warning">
            Note: This token is deprecated.
            </p>

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSecondary: Typography(
            name = "button--text-secondary",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text - secondary large

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSecondaryLarge: Typography(
            name = "button--text-secondary-large",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 18,
            lineHeight = 27
        )

        /**
            Button - text secondary small

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSecondarySmall: Typography(
            name = "button--text-secondary-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Button - text - small

            @hide
         */
        object ButtonTextSmall: Typography(
            name = "button--text-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Button - text supplemental

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSupplemental: Typography(
            name = "button--text-supplemental",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )

        /**
            Button - text supplemental large

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSupplementalLarge: Typography(
            name = "button--text-supplemental-large",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 18,
            lineHeight = 27
        )

        /**
            Button - text supplemental small

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextSupplementalSmall: Typography(
            name = "button--text-supplemental-small",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 14,
            lineHeight = 21
        )

        /**
            Button - text tertiary.

            <p class="callout callout-warning">
            Note: This token is deprecated.
            </p>

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object ButtonTextTertiary: Typography(
            name = "button--text-tertiary",
            category = Category.COMPONENT,
            fontFamily = FontFamily.NETFLIX_SANS,
            fontWeight = 500,
            fontSize = 16,
            lineHeight = 24
        )
    }
}
