/*
 * Declares the colour, spacing and typography tokens the screens look up, as nested singleton
 * objects extending Token.Color, Token.Dimension or Token.Typography. Colours pair a Dark and a
 * Light Rgba through themed. Several groups repeat the same pair or the same typography arguments
 * under other names and name strings, so editing one entry leaves its look-alikes unchanged.
 * Colors.error is the one alias, pointing at Colors.Error.
 */
package com.netflix.hawkins.consumer.tokens

/** The screens' names for the Hawkins colours, text styles and spaces. */
object HawkinsTokens {
    /**
     * General colours: the text-like entries are opaque white on Dark and opaque black on Light,
     * while the background entries use the 45/242 grey pair.
     */
    object Color {
        object Background : Token.Color("background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object BodyText : Token.Color("body-text", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * Grey at alpha 102 of 255, about 40 percent opacity, the same in both themes.
         */
        object Border : Token.Color("border", Token.Color.ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
        object Foreground : Token.Color("foreground", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object HeaderText : Token.Color("header-text", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object Icon : Token.Color("icon", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * IndicatorBackground and RowBackground reuse Background's pair under their own names.
         */
        object IndicatorBackground : Token.Color("indicator-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object RowBackground : Token.Color("row-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Text : Token.Color("text", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object TextPrimary : Token.Color("text-primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * Alpha 179 gives about 70 percent opacity of the primary text colour: white on Dark,
         * black on Light.
         */
        object TextSecondary : Token.Color("text-secondary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    }
    /**
     * Action takes the same blue pair as the DesignTokens link colours; Heading and Muted repeat
     * the primary and secondary text pairs.
     */
    object ColorToken {
        object Action : Token.Color("action", Token.Color.ColorCategory.COMPONENT, themed(Rgba(84, 185, 245, 255), Rgba(0, 113, 235, 255)))
        object Heading : Token.Color("heading", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object Muted : Token.Color("muted", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
    }
    /**
     * Checkbox, text and surface colours, where states differ only in the text colour's alpha: 255
     * for normal, 179 for secondary, 102 for disabled and 51 for ripple.
     */
    object Colors {
        object CheckboxBorder : Token.Color("checkbox-border", Token.Color.ColorCategory.COMPONENT, themed(Rgba(128, 128, 128, 102), Rgba(128, 128, 128, 102)))
        /**
         * Same red pair as Error, 235,57,66 on Dark and 193,17,25 on Light.
         */
        object CheckboxBorderError : Token.Color("checkbox-border-error", Token.Color.ColorCategory.COMPONENT, themed(Rgba(235, 57, 66, 255), Rgba(193, 17, 25, 255)))
        object CheckboxChecked : Token.Color("checkbox-checked", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * The inverse of CheckboxChecked, black on Dark and white on Light, so the two always
         * contrast.
         */
        object CheckboxCheckmark : Token.Color("checkbox-checkmark", Token.Color.ColorCategory.COMPONENT, themed(Rgba(0, 0, 0, 255), Rgba(255, 255, 255, 255)))
        object CheckboxDisabledBorder : Token.Color("checkbox-disabled-border", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
        object CheckboxDisabledChecked : Token.Color("checkbox-disabled-checked", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
        /**
         * Alpha 51 of 255 is 20 percent opacity.
         */
        object CheckboxRipple : Token.Color("checkbox-ripple", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 51), Rgba(0, 0, 0, 51)))
        object Error : Token.Color("error", Token.Color.ColorCategory.COMPONENT, themed(Rgba(235, 57, 66, 255), Rgba(193, 17, 25, 255)))
        object Handle : Token.Color("handle", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object Primary : Token.Color("primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object ProfileName : Token.Color("profile-name", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object Secondary : Token.Color("secondary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
        object SectionTitleText : Token.Color("section-title-text", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object SheetBackground : Token.Color("sheet-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Surface : Token.Color("surface", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object SurfaceBackground : Token.Color("surface-background", Token.Color.ColorCategory.COMPONENT, themed(Rgba(45, 45, 45, 255), Rgba(242, 242, 242, 255)))
        object Text : Token.Color("text", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        /**
         * Alpha 102, about 40 percent of the text colour.
         */
        object TextDisabled : Token.Color("text-disabled", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
        object TextPrimary : Token.Color("text-primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
        object TextSecondary : Token.Color("text-secondary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 179), Rgba(0, 0, 0, 179)))
        object TextSecondaryDisabled : Token.Color("text-secondary-disabled", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 102), Rgba(0, 0, 0, 102)))
        /**
         * A lower-case alias to the Error object, not a separate token, so both names give the
         * same instance.
         */
        val error = Error
    }
    /**
     * Checkbox spacing tokens; CheckboxSpaceIconEnd and CheckboxSpaceTextGap take the same number.
     */
    object Space {
        object CheckboxSpaceIconEnd : Token.Dimension("checkbox-space-icon-end", Token.Dimension.DimensionCategory.COMPONENT, 12)
        object CheckboxSpaceTextGap : Token.Dimension("checkbox-space-text-gap", Token.Dimension.DimensionCategory.COMPONENT, 12)
        object CheckboxSpaceTextTop : Token.Dimension("checkbox-space-text-top", Token.Dimension.DimensionCategory.COMPONENT, 2)
    }
    /**
     * Holds only Primary, with the same pair as Color.TextPrimary but the name string primary.
     */
    object TextColor {
        object Primary : Token.Color("primary", Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    }
    /**
     * Body matches TypeToken.Body and Typography.Body; BodyLarge is the only entry here with the
     * numbers 18 and 27.
     */
    object TextStyle {
        object Body : Token.Typography("body", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object BodyLarge : Token.Typography("body-large", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 18, 27)
    }
    /**
     * Handle and ProfileName share the COMPONENT category and the numbers of Typography.Label.
     */
    object TextStyles {
        object Handle : Token.Typography("handle", Token.Typography.Category.COMPONENT, Token.Typography.FontFamily.NETFLIX_SANS, 500, 16, 24)
        object ProfileName : Token.Typography("profile-name", Token.Typography.Category.COMPONENT, Token.Typography.FontFamily.NETFLIX_SANS, 500, 16, 24)
    }
    /**
     * Body and Title repeat Typography.Body and Typography.Title argument for argument.
     */
    object TypeToken {
        object Body : Token.Typography("body", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object Title : Token.Typography("title", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
    }
    /**
     * Entries with equal arguments differ only in their name: Header, Heading and SectionHeader;
     * Subtitle, SectionTitleStyle and Title; Caption and Supporting.
     */
    object Typography {
        object Body : Token.Typography("body", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        object Caption : Token.Typography("caption", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 14, 21)
        object Header : Token.Typography("header", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 24, 36)
        object Heading : Token.Typography("heading", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 24, 36)
        /**
         * HeadingLarge carries the highest numbers of any typography token declared here.
         */
        object HeadingLarge : Token.Typography("heading-large", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 28, 42)
        object Label : Token.Typography("label", Token.Typography.Category.COMPONENT, Token.Typography.FontFamily.NETFLIX_SANS, 500, 16, 24)
        object SectionHeader : Token.Typography("section-header", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 24, 36)
        object SectionTitleStyle : Token.Typography("section-title-style", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
        object Subtitle : Token.Typography("subtitle", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
        object Supporting : Token.Typography("supporting", Token.Typography.Category.BODY, Token.Typography.FontFamily.NETFLIX_SANS, 400, 14, 21)
        object Title : Token.Typography("title", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
    }
}
