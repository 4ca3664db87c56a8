/*
 * Defines a fixed catalogue of design values as singleton objects under the sealed root Token,
 * each carrying a name string: Dimension objects hold one Int with a DimensionCategory, Typography
 * objects hold a font family, weight, size and line height with a Category, and Color objects hold
 * a Map from Theme to Rgba with a ColorCategory. Values are read straight off the objects; none of
 * the types here has methods, mutable state or a required order of calls. Because Token and its
 * three branches are sealed, a when over them can be exhaustive, and adding an object breaks any
 * such when that lacks an else branch. The Colors, CornerRadius and TextColor holders are plain
 * namespaces whose members are ordinary Color and Dimension subtypes, and name strings repeat
 * across objects, so a token is identified by its object rather than by its name.
 */
package com.netflix.hawkins.consumer.tokens

// Design tokens: colour tokens with a value per theme, and dimension tokens with a size value.
public sealed class Token(public val name: String) {
  public sealed class Dimension(
    name: String,
    @JvmField public val category: DimensionCategory,
    @get:JvmName("value") public val value: Int,
  ) : Token(name) {
    /**
     * Shares the value 4 with the two deprecated radius variants below, so moving a use off
     * ButtonBorderRadiusLarge or ButtonBorderRadiusSmall onto this object changes no size.
     */
    public object ButtonBorderRadius : Dimension(name = "button--border-radius", category =
        DimensionCategory.COMPONENT, value = 4)

    @Deprecated(message = "Deprecated token, check new names here:\"http://links.example/token-migration\")")
    public object ButtonBorderRadiusLarge : Dimension(name = "button--border-radius-large",
        category = DimensionCategory.COMPONENT, value = 4)

    /**
     * Same stem and the same value 4 as ButtonBorderRadiusLarge; only the -small suffix in the
     * name differs.
     */
    @Deprecated(message = "Deprecated token, check new names here:\"http://links.example/token-migration\")")
    public object ButtonBorderRadiusSmall : Dimension(name = "button--border-radius-small",
        category = DimensionCategory.COMPONENT, value = 4)

    /**
     * A width of 1 matches ButtonIconBorderWidth, InputBorderWidth, InputPhoneNumberBorderWidth
     * and the text-area border width further down. Each is a separate object, so changing one
     * leaves the others at 1.
     */
    public object ButtonBorderWidth : Dimension(name = "button--border-width", category =
        DimensionCategory.COMPONENT, value = 1)

    /**
     * 9999 is stored unchanged; nothing in this file scales or clamps it. The -large and -small
     * variants below repeat it, so all three icon radii are equal.
     */
    public object ButtonIconBorderRadius : Dimension(name = "button-icon--border-radius", category =
        DimensionCategory.COMPONENT, value = 9999)

    public object ButtonIconBorderRadiusLarge : Dimension(name = "button-icon--border-radius-large",
        category = DimensionCategory.COMPONENT, value = 9999)

    public object ButtonIconBorderRadiusSmall : Dimension(name = "button-icon--border-radius-small",
        category = DimensionCategory.COMPONENT, value = 9999)

    public object ButtonIconBorderWidth : Dimension(name = "button-icon--border-width", category =
        DimensionCategory.COMPONENT, value = 1)

    /**
     * The icon-space family runs 8 for the base, 12 for large and 8 for small, so the small
     * variant is no smaller than the base.
     */
    public object ButtonIconSpace : Dimension(name = "button-icon--space", category =
        DimensionCategory.COMPONENT, value = 8)

    public object ButtonIconSpaceLarge : Dimension(name = "button-icon--space-large", category =
        DimensionCategory.COMPONENT, value = 12)

    public object ButtonIconSpaceSmall : Dimension(name = "button-icon--space-small", category =
        DimensionCategory.COMPONENT, value = 8)

    /**
     * The value 8 equals InputSpaceBetweenIconText, so a button and an input that read these two
     * tokens get the same icon-to-text gap.
     */
    public object ButtonSpaceBetweenIconText : Dimension(name = "button--space-between-icon-text",
        category = DimensionCategory.COMPONENT, value = 8)

    /**
     * Top and bottom padding are separate tokens with unequal sizes per variant. The large button
     * pads 10 on top and 11 below, 21 in total, against 8 + 8 = 16 for the base and 5 + 6 = 11 for
     * small.
     */
    public object ButtonSpaceBottom : Dimension(name = "button--space-bottom", category =
        DimensionCategory.COMPONENT, value = 8)

    /**
     * 11 below pairs with ButtonSpaceTopLarge's 10 above, so the large variant is one unit heavier
     * at the bottom.
     */
    public object ButtonSpaceBottomLarge : Dimension(name = "button--space-bottom-large", category =
        DimensionCategory.COMPONENT, value = 11)

    /**
     * 6 below against ButtonSpaceTopSmall's 5 above gives the small variant the same one-unit
     * bottom bias as the large one.
     */
    public object ButtonSpaceBottomSmall : Dimension(name = "button--space-bottom-small", category =
        DimensionCategory.COMPONENT, value = 6)

    /**
     * Horizontal padding steps 12, 16 and 20 for small, base and large, an even 4 per step, unlike
     * the uneven vertical steps.
     */
    public object ButtonSpaceHorizontal : Dimension(name = "button--space-horizontal", category =
        DimensionCategory.COMPONENT, value = 16)

    public object ButtonSpaceHorizontalLarge : Dimension(name = "button--space-horizontal-large",
        category = DimensionCategory.COMPONENT, value = 20)

    public object ButtonSpaceHorizontalSmall : Dimension(name = "button--space-horizontal-small",
        category = DimensionCategory.COMPONENT, value = 12)

    /**
     * The base top and bottom paddings are equal at 8; only the large and small variants differ
     * between top and bottom.
     */
    public object ButtonSpaceTop : Dimension(name = "button--space-top", category =
        DimensionCategory.COMPONENT, value = 8)

    public object ButtonSpaceTopLarge : Dimension(name = "button--space-top-large", category =
        DimensionCategory.COMPONENT, value = 10)

    public object ButtonSpaceTopSmall : Dimension(name = "button--space-top-small", category =
        DimensionCategory.COMPONENT, value = 5)

    /**
     * The checkbox text gap and validation gap are both 4, while CheckboxSpaceTextTop below is 10.
     */
    public object CheckboxSpaceBetweenText : Dimension(name = "checkbox--space-between-text",
        category = DimensionCategory.COMPONENT, value = 4)

    public object CheckboxSpaceBetweenValidationIconMessage : Dimension(name =
        "checkbox--space-between-validation-icon-message", category = DimensionCategory.COMPONENT,
        value = 4)

    /**
     * At 10, this is more than twice the other checkbox spacings, and it matches
     * ButtonSpaceTopLarge.
     */
    public object CheckboxSpaceTextTop : Dimension(name = "checkbox--space-text-top", category =
        DimensionCategory.COMPONENT, value = 10)

    /**
     * The radius 4 is repeated in ButtonBorderRadius, InputCopyLinkBorderRadius,
     * InputPhoneNumberBorderRadius and the text-area radius. These are distinct objects, not
     * aliases, so editing one value does not update the rest.
     */
    public object InputBorderRadius : Dimension(name = "input--border-radius", category =
        DimensionCategory.COMPONENT, value = 4)

    public object InputBorderWidth : Dimension(name = "input--border-width", category =
        DimensionCategory.COMPONENT, value = 1)

    public object InputCopyLinkBorderRadius : Dimension(name = "input-copy-link--border-radius",
        category = DimensionCategory.COMPONENT, value = 4)

    /**
     * The input-phone-number tokens mirror the plain input tokens value for value: horizontal 20
     * and 16 small, vertical 16 and 12 small, filled 8 and 4 small, validation icon 2, validation
     * top 6.
     */
    public object InputPhoneNumberBorderRadius : Dimension(name =
        "input-phone-number--border-radius", category = DimensionCategory.COMPONENT, value = 4)

    public object InputPhoneNumberBorderWidth : Dimension(name = "input-phone-number--border-width",
        category = DimensionCategory.COMPONENT, value = 1)

    /**
     * Deprecated at 8, while the matching text-area accessory-text gap further down is 12. The two
     * deprecated gaps therefore differ even though most phone-number and text-area spacings match.
     */
    @Deprecated(message = "Deprecated token, check new names here:\"http://links.example/token-migration\")")
    public object InputPhoneNumberSpaceBetweenAccessoryText : Dimension(name =
        "input-phone-number--space-between-accessory-text", category = DimensionCategory.COMPONENT,
        value = 8)

    /**
     * A gap of 4 between validation icon and message is repeated for the checkbox, plain input and
     * text area.
     */
    public object InputPhoneNumberSpaceBetweenValidationIconMessage : Dimension(name =
        "input-phone-number--space-between-validation-icon-message", category =
        DimensionCategory.COMPONENT, value = 4)

    /**
     * 20 horizontal and 16 for the small variant, the same pair as InputSpaceHorizontal and its
     * small form.
     */
    public object InputPhoneNumberSpaceHorizontal : Dimension(name =
        "input-phone-number--space-horizontal", category = DimensionCategory.COMPONENT, value = 20)

    public object InputPhoneNumberSpaceHorizontalSmall : Dimension(name =
        "input-phone-number--space-horizontal-small", category = DimensionCategory.COMPONENT,
        value = 16)

    /**
     * At 2, this is the smallest spacing in the file; only border widths of 1 are smaller.
     */
    public object InputPhoneNumberSpaceValidationIconVertical : Dimension(name =
        "input-phone-number--space-validation-icon-vertical", category =
        DimensionCategory.COMPONENT, value = 2)

    /**
     * 6 above the validation row, the same as the plain input and text-area validation-top tokens.
     */
    public object InputPhoneNumberSpaceValidationTop : Dimension(name =
        "input-phone-number--space-validation-top", category = DimensionCategory.COMPONENT,
        value = 6)

    /**
     * The base vertical padding is 16 and its small variant 12, a drop of 4.
     */
    public object InputPhoneNumberSpaceVertical : Dimension(name =
        "input-phone-number--space-vertical", category = DimensionCategory.COMPONENT, value = 16)

    /**
     * The filled variants cut vertical padding: 16 becomes 8 and the small 12 becomes 4, so the
     * small filled field loses two thirds rather than half.
     */
    public object InputPhoneNumberSpaceVerticalFilled : Dimension(name =
        "input-phone-number--space-vertical-filled", category = DimensionCategory.COMPONENT,
        value = 8)

    public object InputPhoneNumberSpaceVerticalFilledSmall : Dimension(name =
        "input-phone-number--space-vertical-filled-small", category = DimensionCategory.COMPONENT,
        value = 4)

    public object InputPhoneNumberSpaceVerticalSmall : Dimension(name =
        "input-phone-number--space-vertical-small", category = DimensionCategory.COMPONENT,
        value = 12)

    /**
     * 8 between icon and text, equal to ButtonSpaceBetweenIconText.
     */
    public object InputSpaceBetweenIconText : Dimension(name = "input--space-between-icon-text",
        category = DimensionCategory.COMPONENT, value = 8)

    public object InputSpaceBetweenValidationIconMessage : Dimension(name =
        "input--space-between-validation-icon-message", category = DimensionCategory.COMPONENT,
        value = 4)

    /**
     * The objects from here down to DimensionCategory omit the public modifier, which is Kotlin's
     * default, so they are exactly as visible as the explicitly public ones above.
     */
    public object InputSpaceHorizontal : Dimension(name = "input--space-horizontal", category =
        DimensionCategory.COMPONENT, value = 20)

        /**
            Input - space horizontal - small.
         @hide
        */
        object InputSpaceHorizontalSmall : Dimension("input--space-horizontal-small", DimensionCategory.COMPONENT, 16)

        /**
            Input - space validation icon - vertical.
         @hide
        */
        object InputSpaceValidationIconVertical : Dimension("input--space-validation-icon-vertical", DimensionCategory.COMPONENT, 2)

        /**
            Input - space validation - top.
         @hide
        */
        object InputSpaceValidationTop : Dimension("input--space-validation-top", DimensionCategory.COMPONENT, 6)

        /**
            Input - space - vertical.
         @hide
        */
        object InputSpaceVertical : Dimension("input--space-vertical", DimensionCategory.COMPONENT, 16)

        /**
            Input - space vertical - filled.
         @hide
        */
        object InputSpaceVerticalFilled : Dimension("input--space-vertical-filled", DimensionCategory.COMPONENT, 8)

        /**
            Input - space vertical - filled - small.
         @hide
        */
        object InputSpaceVerticalFilledSmall : Dimension("input--space-vertical-filled-small", DimensionCategory.COMPONENT, 4)

        /**
            Input - space vertical - small.
         @hide
        */
        object InputSpaceVerticalSmall : Dimension("input--space-vertical-small", DimensionCategory.COMPONENT, 12)

        /**
            Input text area - border radius.
         @hide
        */
        object InputTextAreaBorderRadius : Dimension("input-text-area--border-radius", DimensionCategory.COMPONENT, 4)

        /**
            Input text area - border width.
         @hide
        */
        object InputTextAreaBorderWidth : Dimension("input-text-area--border-width", DimensionCategory.COMPONENT, 1)

        /**
            Input text area - space between accessory text.

            <p class="callout callout-warning">
            Note: This token is deprecated.
            </p>

            @hide
         */
        @Deprecated("Deprecated token, check new names here:\"http://links.example/token-migration\")")
        object InputTextAreaSpaceBetweenAccessoryText : Dimension("input-text-area--space-between-accessory-text", DimensionCategory.COMPONENT, 12)

        /**
            Input text area - space between validation icon and message.
         @hide
        */
        object InputTextAreaSpaceBetweenValidationIconMessage : Dimension("input-text-area--space-between-validation-icon-message", DimensionCategory.COMPONENT, 4)

        /**
            Input text area - space horizontal.
         @hide
        */
        object InputTextAreaSpaceHorizontal : Dimension("input-text-area--space-horizontal", DimensionCategory.COMPONENT, 20)

        /**
            Input text area - space validation icon - vertical.
         @hide
        */
        object InputTextAreaSpaceValidationIconVertical : Dimension("input-text-area--space-validation-icon-vertical", DimensionCategory.COMPONENT, 2)

        /**
            Input text area - space validation - top.
         @hide
        */
        object InputTextAreaSpaceValidationTop : Dimension("input-text-area--space-validation-top", DimensionCategory.COMPONENT, 6)

        /**
            Input text area - space - vertical.
         @hide
        */
        object InputTextAreaSpaceVertical : Dimension("input-text-area--space-vertical", DimensionCategory.COMPONENT, 16)

        /**
            Input text area - space vertical - filled.
         @hide
        */
        object InputTextAreaSpaceVerticalFilled : Dimension("input-text-area--space-vertical-filled", DimensionCategory.COMPONENT, 8)

    /**
     * Only COMPONENT and BORDERRADIUS are used by objects in this file: BORDERRADIUS only by
     * CornerRadius.Medium, and FOUNDATIONAL by none. ordinal follows declaration order, so
     * inserting a constant in the middle shifts ordinal and compareTo for every constant after it.
     */
    public enum class DimensionCategory {
      FOUNDATIONAL,
      COMPONENT,
      BORDERRADIUS,
    }

    /**
     * An empty companion gives Dimension a Companion receiver, so extension functions declared on
     * Dimension.Companion can be called as Dimension.someName(...).
     */
    public companion object
  }

    /**
        The typography specifies the font, font weight, line-height, and font size.

        @hide
     */
    sealed class Typography(
        name: String,
        @JvmField val category: Category,
        val fontFamily: FontFamily,
        val fontWeight: Int,
        val fontSize: Int,
        val lineHeight: Int
    ) : Token(name) {
        /**
         * Holds a single constant, so every Typography object here has the same fontFamily and a
         * when on it needs only one branch. The semicolon ends the entry list, which is required
         * before any members are added to the enum.
         */
        enum class FontFamily {
            NETFLIX_SANS,
            ;
        }
        /**
         * A separate enum from DimensionCategory and ColorCategory, and all three of its constants
         * are used. In the one-line objects below, category fixes the weight: every HEADING is
         * 700, every BODY 400 and every COMPONENT 500. The earlier BodySmallHeavy and
         * BodyStandardHeavy break this rule, as BODY with 500.
         */
        enum class Category {
            HEADING,
            BODY,
            COMPONENT
        }

        /**
         * An empty companion with the same role as Dimension's: it is a receiver for extensions
         * called as Typography.someName(...).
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

        // The text styles the screens name.
        object BadgeLabel : Typography("badge-label", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 12, 16)
        /**
         * Every one-line object from here on has lineHeight equal to fontSize × 1.5, for example
         * 16 gives 24 and 36 gives 54. BadgeLabel just above instead pairs 12 with 16 where 1.5
         * would give 18.
         */
        object Body : Typography("body", Category.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)
        /**
         * 18 × 1.5 = 27, the same size pair as the large button text styles.
         */
        object BodyLarge : Typography("body-large", Category.BODY, FontFamily.NETFLIX_SANS, 400, 18, 27)
        /**
         * 400, 16 and 24 are shared with Body, Default, DialogBody and Primary. Each is a distinct
         * object with its own name, so editing one leaves the others unchanged.
         */
        object BodyMedium : Typography("body-medium", Category.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)
        /**
         * Carries the same weight, size and line height as the earlier ButtonText and differs from
         * it only in name.
         */
        object ButtonLabel : Typography("button-label", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)
        /**
         * 14 at weight 400 with line height 21 matches GenreLabel, HandleLabel, Secondary, Status
         * and TooltipRegular.
         */
        object Caption : Typography("caption", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
        /**
         * 20 at weight 700 with line height 30 is shared by DialogTitle, SectionTitle, Subtitle,
         * Title and TitleSmall.
         */
        object CardTitle : Typography("card-title", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        /**
         * TextColor.Default uses the same name string "default", so the name alone does not
         * identify a token across types; compare the objects or check their type as well.
         */
        object Default : Typography("default", Category.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)
        /**
         * The same values as Body, so a dialog body and plain body text read identically unless
         * one of them is changed.
         */
        object DialogBody : Typography("dialog-body", Category.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)
        object DialogTitle : Typography("dialog-title", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        /**
         * 32 × 1.5 = 48.
         */
        object Display : Typography("display", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 32, 48)
        /**
         * The largest size here: 36, with line height 54.
         */
        object DisplayLarge : Typography("display-large", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 36, 54)
        object GenreLabel : Typography("genre-label", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
        object HandleLabel : Typography("handle-label", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
        /**
         * 24 × 1.5 = 36, which sits between the 20 titles and the 28 large headings.
         */
        object Headline : Typography("headline", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 24, 36)
        /**
         * 28 with line height 42, the same as Title1 and TitleLarge.
         */
        object HeadlineLarge : Typography("headline-large", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 28, 42)
        /**
         * Label and LabelLarge carry identical values (500, 16, 24) despite the -large suffix, so
         * choosing between them changes nothing but the name.
         */
        object Label : Typography("label", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)
        object LabelLarge : Typography("label-large", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)
        /**
         * Matches ButtonLabel exactly: weight 500, size 16, line height 24.
         */
        object Name : Typography("name", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 16, 24)
        /**
         * The name "primary" is also used by Color.Primary. The Token branch tells them apart; the
         * string does not.
         */
        object Primary : Typography("primary", Category.BODY, FontFamily.NETFLIX_SANS, 400, 16, 24)
        /**
         * The name "secondary" is shared with Color.Secondary, in the same way as Primary above.
         */
        object Secondary : Typography("secondary", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
        object SectionTitle : Typography("section-title", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        object Status : Typography("status", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
        object Subtitle : Typography("subtitle", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        /**
         * Title and TitleSmall hold the same 20/30 values, so the -small variant is no smaller.
         */
        object Title : Typography("title", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        /**
         * Unlike every other multi-part name here, "title1" has no hyphen. Its values equal
         * TitleLarge.
         */
        object Title1 : Typography("title1", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 28, 42)
        object TitleLarge : Typography("title-large", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 28, 42)
        object TitleSmall : Typography("title-small", Category.HEADING, FontFamily.NETFLIX_SANS, 700, 20, 30)
        /**
         * The tooltip pair differs only in weight and category: 500 with COMPONENT here, against
         * 400 with BODY for TooltipRegular, both at 14/21.
         */
        object TooltipEmphasized : Typography("tooltip-emphasized", Category.COMPONENT, FontFamily.NETFLIX_SANS, 500, 14, 21)
        object TooltipRegular : Typography("tooltip-regular", Category.BODY, FontFamily.NETFLIX_SANS, 400, 14, 21)
    }

  // The screens' names for some of the colours, radii and text styles.
  object Colors {
      /**
       * Colors is a plain object, not a Color, used only as a namespace. Colors.Border is still a
       * Token.Color subtype and is distinct from Color.Border, even though both have the name
       * "border" and the same values. Color does not override equals, so comparing the two objects
       * gives false.
       */
      object Border : Color("border", Color.ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
      /**
       * The two Rgba arguments differ in every component (235, 57, 66 against 193, 17, 25),
       * whereas Border and SkeletonBorder pass the same Rgba twice.
       */
      object ErrorDetails : Color("error-details", Color.ColorCategory.COMPONENT, themed(Rgba(235, 57, 66, 255), Rgba(193, 17, 25, 255)))
      /**
       * The same pair as Color.TextSecondary; the fourth component 179 is used in both arguments.
       */
      object GenreText : Color("genre-text", Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
      /**
       * Duplicates Color.IconPrimary in name and values, as a separate object.
       */
      object IconPrimary : Color("icon-primary", Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
      /**
       * Identical to Border in both arguments; only the name differs.
       */
      object SkeletonBorder : Color("skeleton-border", Color.ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
      /**
       * Duplicates Color.TextPrimary, and TextColor.Default below passes the same pair too.
       */
      object TextPrimary : Color("text-primary", Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
      object TextSecondary : Color("text-secondary", Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
  }
  /**
   * The single BORDERRADIUS dimension in the file. Its 8 is twice the 4 used by the button and
   * input radius tokens, and it can be built here because Dimension's subclasses may sit anywhere
   * in this file.
   */
  object CornerRadius {
      object Medium : Dimension("medium", Dimension.DimensionCategory.BORDERRADIUS, 8)
  }
  /**
   * A namespace holding one Color whose name "default" collides with Typography.Default. Its
   * values equal Color.Text and Color.TextDefault.
   */
  object TextColor {
      object Default : Color("default", Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
  }

  /**
   * colors is typed Map<Theme, Rgba>, so colors[theme] is Rgba? and gives null for any Theme key
   * the map lacks. The mapOf objects supply Theme.Dark and Theme.Light; the rest pass whatever
   * themed(...) returns, which must be assignable to this map type. If mapOf were given a repeated
   * key, the last entry would win.
   */
  public sealed class Color(
    name: String,
    public val category: ColorCategory,
    public val colors: Map<Theme, Rgba>,
  ) : Token(name) {
    /**
     * Dark maps to 255, 255, 255, 255 and Light to 0, 0, 0, 255. These are the same two Rgba
     * values that Foreground and Text pass to themed(...), in the same order.
     */
    public object ActionListItemForeground : Color(name = "action-list-item--foreground",
        category = ColorCategory.COMPONENT, colors = mapOf(Theme.Dark to Rgba(255, 255, 255, 255),
        Theme.Light to Rgba(0, 0, 0, 255)))

    /**
     * Both themes map to the same Rgba, so looking this colour up by theme gives the same result
     * either way.
     */
    public object White : Color(name = "white", category = ColorCategory.FOUNDATIONAL, colors =
        mapOf(Theme.Dark to Rgba(255, 255, 255, 255), Theme.Light to Rgba(255, 255, 255, 255)))

    /**
     * The fourth component is 77, which is 0.30 × 255 = 76.5 rounded up, in line with the t30 in
     * the name. Both themes get the same value.
     */
    public object WhiteT30 : Color(name = "white-t30", category = ColorCategory.FOUNDATIONAL,
        colors = mapOf(Theme.Dark to Rgba(255, 255, 255, 77), Theme.Light to Rgba(255, 255, 255,
        77)))

    /**
     * 0.70 × 255 = 178.5, rounded up to 179. The same 179 appears in TextSecondary, IconSecondary
     * and the other secondary foregrounds.
     */
    public object WhiteT70 : Color(name = "white-t70", category = ColorCategory.FOUNDATIONAL,
        colors = mapOf(Theme.Dark to Rgba(255, 255, 255, 179), Theme.Light to Rgba(255, 255, 255,
        179)))

    /**
     * 0.80 × 255 = 204 exactly; no other colour in the file uses 204.
     */
    public object WhiteT80 : Color(name = "white-t80", category = ColorCategory.FOUNDATIONAL,
        colors = mapOf(Theme.Dark to Rgba(255, 255, 255, 204), Theme.Light to Rgba(255, 255, 255,
        204)))

    // The colours the screens name.
    object Accent : Color("accent", ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
    /**
     * The pair 45, 45, 45, 255 then 242, 242, 242, 255 is passed by many objects, among them
     * Background, DialogBackground, CardBackground, NavigationBar, SheetBackground, the surface
     * colours, Tertiary, TooltipBackground and most button backgrounds. They are separate objects,
     * so each can be changed without the others.
     */
    object Background : Color("background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    /**
     * The same single Rgba as Accent, passed twice, so the badge background does not change with
     * the theme.
     */
    object BadgeBackground : Color("badge-background", ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
    object BodyText : Color("body-text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object DialogBackground : Color("dialog-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object DialogBodyText : Color("dialog-body-text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object DialogTitleText : Color("dialog-title-text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    /**
     * Shares the name "border" and its values with Colors.Border, and its values with
     * BorderDefault, but is a different object from both.
     */
    object Border : Color("border", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    object BorderDefault : Color("border-default", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    /**
     * The same value as Accent and the brand background and border tokens, in both arguments.
     */
    object ButtonAccentForeground : Color("button-accent-foreground", ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
    object ButtonBackground : Color("button-background", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object ButtonBrandBackground : Color("button-brand-background", ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
    /**
     * 102 is 0.40 × 255 exactly. Every Disabled colour here pairs 255, 255, 255, 102 with 0, 0, 0,
     * 102.
     */
    object ButtonBrandBackgroundDisabled : Color("button-brand-background-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonBrandBorder : Color("button-brand-border", ColorCategory.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
    object ButtonBrandBorderDisabled : Color("button-brand-border-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonBrandForegroundDisabled : Color("button-brand-foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    /**
     * 51 is 0.20 × 255. All ripple colours and Shimmer pass this same pair.
     */
    object ButtonBrandRipple : Color("button-brand-ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object ButtonPrimaryBackground : Color("button-primary-background", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object ButtonPrimaryBackgroundDisabled : Color("button-primary-background-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    /**
     * Its arguments are the reverse of ButtonPrimaryBackground's, so in either theme the
     * foreground and background values differ. OnPrimary repeats this reversed pair.
     */
    object ButtonPrimaryForeground : Color("button-primary-foreground", ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 255), Rgba(255, 255, 255, 255)))
    object ButtonPrimaryForegroundDisabled : Color("button-primary-foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonPrimaryRipple : Color("button-primary-ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object ButtonSecondaryBackground : Color("button-secondary-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object ButtonSecondaryBackgroundDisabled : Color("button-secondary-background-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    /**
     * Uses 179 in the fourth component, where ButtonPrimaryForeground uses 255.
     */
    object ButtonSecondaryForeground : Color("button-secondary-foreground", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object ButtonSecondaryForegroundDisabled : Color("button-secondary-foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonSecondaryRipple : Color("button-secondary-ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object ButtonSupplementalBackground : Color("button-supplemental-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object ButtonSupplementalBackgroundDisabled : Color("button-supplemental-background-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonSupplementalBorder : Color("button-supplemental-border", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    object ButtonSupplementalBorderDisabled : Color("button-supplemental-border-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonSupplementalForegroundDisabled : Color("button-supplemental-foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonSupplementalRipple : Color("button-supplemental-ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object ButtonTertiaryBackground : Color("button-tertiary-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    /**
     * The only colour whose fourth component is 128; the other translucent colours use 51, 77,
     * 102, 179 or 204.
     */
    object ButtonTertiaryForeground : Color("button-tertiary-foreground", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 128), Rgba(0, 0, 0, 128)))
    object ButtonTertiaryForegroundDisabled : Color("button-tertiary-foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    object ButtonTertiaryRipple : Color("button-tertiary-ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object CardBackground : Color("card-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object CardIcon : Color("card-icon", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object Content : Color("content", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    /**
     * Like ErrorDetails, the two arguments differ in every component (84, 185, 245 against 0, 113,
     * 235), rather than repeating one value or swapping white and black.
     */
    object Data : Color("data", ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
    object Foreground : Color("foreground", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object ForegroundDisabled : Color("foreground-disabled", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
    /**
     * The pair 43, 184, 113 then 26, 128, 76 is shared by PlayingLabel, StatusFill,
     * StatusIndicator and SuccessIcon.
     */
    object FriendsIndicator : Color("friends-indicator", ColorCategory.COMPONENT, themed(Rgba(43, 184, 113, 255), Rgba(26, 128, 76, 255)))
    object HandleContent : Color("handle-content", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object Icon : Color("icon", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object IconDefault : Color("icon-default", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object IconPrimary : Color("icon-primary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object IconSecondary : Color("icon-secondary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object NavigationBar : Color("navigation-bar", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    /**
     * Passes the same grey twice with 179 as the fourth component, so the theme has no effect;
     * OfflineLabel and PlaceholderBackground are identical to it.
     */
    object OfflineIndicatorFill : Color("offline-indicator-fill", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 179), Rgba(128, 128, 128, 179)))
    /**
     * Identical to Border, PlaceholderBorder and StatusRing: the same Rgba in both arguments.
     */
    object OfflineIndicatorRing : Color("offline-indicator-ring", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    object OfflineLabel : Color("offline-label", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 179), Rgba(128, 128, 128, 179)))
    /**
     * The reversed pair, black first and white second, matching ButtonPrimaryForeground rather
     * than Primary.
     */
    object OnPrimary : Color("on-primary", ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 255), Rgba(255, 255, 255, 255)))
    object OnSecondary : Color("on-secondary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object PlaceholderBackground : Color("placeholder-background", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 179), Rgba(128, 128, 128, 179)))
    object PlaceholderBorder : Color("placeholder-border", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    object PlayingLabel : Color("playing-label", ColorCategory.COMPONENT, themed(Rgba(43, 184, 113, 255), Rgba(26, 128, 76, 255)))
    /**
     * The name "primary" is also used by Typography.Primary; the two live on different Token
     * branches.
     */
    object Primary : Color("primary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object ProfileName : Color("profile-name", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object Ripple : Color("ripple", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    /**
     * The name "secondary" is also used by Typography.Secondary, and the values match
     * TextSecondary and SecondaryText.
     */
    object Secondary : Color("secondary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object SecondaryText : Color("secondary-text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object SheetBackground : Color("sheet-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object Shimmer : Color("shimmer", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
    object StatusFill : Color("status-fill", ColorCategory.COMPONENT, themed(Rgba(43, 184, 113, 255), Rgba(26, 128, 76, 255)))
    object StatusIndicator : Color("status-indicator", ColorCategory.COMPONENT, themed(Rgba(43, 184, 113, 255), Rgba(26, 128, 76, 255)))
    object StatusRing : Color("status-ring", ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
    object SuccessIcon : Color("success-icon", ColorCategory.COMPONENT, themed(Rgba(43, 184, 113, 255), Rgba(26, 128, 76, 255)))
    object SurfaceBackground : Color("surface-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object SurfaceSecondary : Color("surface-secondary", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    /**
     * Its values are the 45/242 background pair rather than a foreground pair.
     */
    object Tertiary : Color("tertiary", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object Text : Color("text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object TextDefault : Color("text-default", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object TextPrimary : Color("text-primary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object TextSecondary : Color("text-secondary", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    object TitleText : Color("title-text", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    object TooltipBackground : Color("tooltip-background", ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
    object TooltipForeground : Color("tooltip-foreground", ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    /**
     * Both arguments are 0, 0, 0, 102, so the shadow is the same in both themes.
     */
    object TooltipShadow : Color("tooltip-shadow", ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 102), Rgba(0, 0, 0, 102)))

    /**
     * A separate enum from DimensionCategory even though both declare FOUNDATIONAL and COMPONENT,
     * so constants of one cannot be compared with or assigned to the other. Of its nine constants,
     * only FOUNDATIONAL, used by the White family, and COMPONENT, used by every other colour,
     * appear in this file.
     */
    public enum class ColorCategory {
      FOUNDATIONAL,
      SURFACE,
      FOREGROUND,
      BORDER,
      COMPONENT,
      ON_SURFACE,
      DECORATIVE,
      INTERACTIVE,
      ELEVATION,
    }
  }
}
