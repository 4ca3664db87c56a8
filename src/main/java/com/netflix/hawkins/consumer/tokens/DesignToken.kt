/*
 * Declares a fixed catalogue of colour tokens as singleton objects under a sealed hierarchy, each
 * holding a string name, a tier and a map from Theme to Rgba that is built when the object is
 * first accessed. No value is computed or changed at runtime: a caller picks a token object and
 * reads the metrics entry for the theme it wants. Many related tokens share colour channels and
 * differ only in the last Rgba component, so base, disabled, pressed and ripple variants line up
 * by name. A size enum and six heading typography objects sit beside them, and the typography
 * objects extend Token.Typography rather than DesignToken.
 */
package com.netflix.hawkins.consumer.tokens

// Design tokens: each colour token has a name, a tier and an RGBA value per theme.
sealed class DesignToken(@JvmField val name: String) {

    sealed class ColorToken(
        name: String,
        @JvmField val tier: Tier,
        val metrics: kotlin.collections.Map<Theme, Rgba>,
    ) : DesignToken(name) {
        /**
         * Groups tokens by role, though the tokens in this file use only FOUNDATIONAL, BORDER and
         * COMPONENT. Both ordinal and values() follow this declaration order, so inserting or
         * reordering entries shifts them.
         */
        enum class Tier {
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

        /**
         * Even when empty, ColorToken.Companion exists as an object, so extension functions can be
         * declared on it and called as ColorToken.someName(...).
         */
        companion object

        /**
         * Inverts between themes, white on Dark and black on Light, with the last component at 255
         * in both.
         */
        object ActionListItemForeground: ColorToken(
            name = "action-list-item--foreground",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        /**
         * Keeps the channels of ActionListItemForeground but lowers the last component from 255 to
         * 179 in both themes, so any change to one should be mirrored in the other.
         */
        object ActionListItemForegroundDescription: ColorToken(
            name = "action-list-item--foreground-description",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 179),
                Theme.Light to Rgba(0, 0, 0, 179)
            )
        )

        /**
         * Set against the foreground above: Dark gives 35,35,35 under white, and Light gives white
         * under black.
         */
        object ActionListItemSurface: ColorToken(
            name = "action-list-item--surface",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(35, 35, 35, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        /**
         * Unlike most component tokens, this one is identical in both themes. The T20 to T50
         * objects below keep 0,0,0 and change only the last component.
         */
        object Black: ColorToken(
            name = "black",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        /**
         * The last component is 51 in both themes, and it rises with the suffix: T20 is 51, T30 is
         * 77, T40 is 102 and T50 is 128.
         */
        object BlackT20: ColorToken(
            name = "black-t20",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 51),
                Theme.Light to Rgba(0, 0, 0, 51)
            )
        )

        object BlackT30: ColorToken(
            name = "black-t30",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 77),
                Theme.Light to Rgba(0, 0, 0, 77)
            )
        )

        object BlackT40: ColorToken(
            name = "black-t40",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )

        object BlackT50: ColorToken(
            name = "black-t50",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 128),
                Theme.Light to Rgba(0, 0, 0, 128)
            )
        )

        /**
         * Grey 128,128,128 in both themes, with a lower last component on Dark (179) than on Light
         * (255). BorderDim and BorderSubtle repeat that pattern.
         */
        object Border: ColorToken(
            name = "border",
            tier = Tier.BORDER,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 179),
                Theme.Light to Rgba(128, 128, 128, 255)
            )
        )

        /**
         * The lowest of the grey borders, at 51 on Dark and 102 on Light, against 102/179 for
         * BorderSubtle and 179/255 for Border.
         */
        object BorderDim: ColorToken(
            name = "border-dim",
            tier = Tier.BORDER,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 51),
                Theme.Light to Rgba(128, 128, 128, 102)
            )
        )

        /**
         * Unlike the grey borders, this one inverts its channels between themes, white on Dark and
         * black on Light, at a shared last component of 102.
         */
        object BorderHighlightDim: ColorToken(
            name = "border-highlight-dim",
            tier = Tier.BORDER,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )

        object BorderSubtle: ColorToken(
            name = "border-subtle",
            tier = Tier.BORDER,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 179)
            )
        )

        /**
         * Holds the same two values as Border, but as its own literals, so changing Border leaves
         * this token unchanged.
         */
        object ButtonBorderSupplemental: ColorToken(
            name = "button--border-supplemental",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 179),
                Theme.Light to Rgba(128, 128, 128, 255)
            )
        )

        /**
         * Grey at 102 in both themes, so unlike the base token it no longer differs between Dark
         * and Light.
         */
        object ButtonBorderSupplementalDisabled: ColorToken(
            name = "button--border-supplemental-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 102)
            )
        )

        /**
         * Sits at 128 in both themes, between the Disabled value of 102 and the base values of
         * 179/255.
         */
        object ButtonBorderSupplementalPressed: ColorToken(
            name = "button--border-supplemental-pressed",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 128),
                Theme.Light to Rgba(128, 128, 128, 128)
            )
        )

        /**
         * White in both themes. The Disabled variant below keeps the channels and drops the last
         * component to 102, the value every Disabled foreground in this file uses.
         */
        object ButtonForegroundBrand: ColorToken(
            name = "button--foreground-brand",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        object ButtonForegroundBrandDisabled: ColorToken(
            name = "button--foreground-brand-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(255, 255, 255, 102)
            )
        )

        /**
         * Black on Dark and white on Light, the reverse of the Secondary, Supplemental and
         * Tertiary foregrounds and the opposite of ButtonIconSurfacePrimary in each theme.
         */
        object ButtonForegroundPrimary: ColorToken(
            name = "button--foreground-primary",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        object ButtonForegroundPrimaryDisabled: ColorToken(
            name = "button--foreground-primary-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 102),
                Theme.Light to Rgba(255, 255, 255, 102)
            )
        )

        /**
         * The Secondary, Supplemental and Tertiary foregrounds hold identical values, but each is
         * a separate object with its own literals, so editing one does not move the others.
         */
        object ButtonForegroundSecondary: ColorToken(
            name = "button--foreground-secondary",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        object ButtonForegroundSecondaryDisabled: ColorToken(
            name = "button--foreground-secondary-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )

        object ButtonForegroundSupplemental: ColorToken(
            name = "button--foreground-supplemental",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        object ButtonForegroundSupplementalDisabled: ColorToken(
            name = "button--foreground-supplemental-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )

        object ButtonForegroundTertiary: ColorToken(
            name = "button--foreground-tertiary",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        object ButtonForegroundTertiaryDisabled: ColorToken(
            name = "button--foreground-tertiary-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )

        /**
         * Uses the channels 229,9,20 shared by ButtonSurfaceBrand and ProgressBrand. They are
         * repeated as literals in each object rather than shared.
         */
        object ButtonIconBorderBrand: ColorToken(
            name = "button-icon--border-brand",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(229, 9, 20, 255),
                Theme.Light to Rgba(229, 9, 20, 255)
            )
        )

        object ButtonIconBorderBrandDisabled: ColorToken(
            name = "button-icon--border-brand-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(229, 9, 20, 102),
                Theme.Light to Rgba(229, 9, 20, 102)
            )
        )

        object ButtonIconBorderSupplemental: ColorToken(
            name = "button-icon--border-supplemental",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 179),
                Theme.Light to Rgba(128, 128, 128, 255)
            )
        )

        /**
         * From here on, name and tier are passed by position and only metrics by name. The
         * resulting object is built the same way as with the fully named form above.
         */
        object ButtonIconBorderSupplementalDisabled : ColorToken("button-icon--border-supplemental-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 102)))

        /**
         * Same values as ButtonForegroundPrimary, so the button and icon-button primary
         * foregrounds must be edited together to stay matched.
         */
        object ButtonIconForegroundPrimary : ColorToken("button-icon--foreground-primary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 255),
                Theme.Light to Rgba(255, 255, 255, 255)))

        object ButtonIconForegroundPrimaryDisabled : ColorToken("button-icon--foreground-primary-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 102),
                Theme.Light to Rgba(255, 255, 255, 102)))

        object ButtonIconForegroundSecondary : ColorToken("button-icon--foreground-secondary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)))

        object ButtonIconForegroundSecondaryDisabled : ColorToken("button-icon--foreground-secondary-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)))

        object ButtonIconForegroundSupplemental : ColorToken("button-icon--foreground-supplemental", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)))

        object ButtonIconForegroundSupplementalDisabled : ColorToken("button-icon--foreground-supplemental-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)))

        object ButtonIconForegroundTertiary : ColorToken("button-icon--foreground-tertiary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)))

        object ButtonIconForegroundTertiaryDisabled : ColorToken("button-icon--foreground-tertiary-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)))

        /**
         * Same values as ButtonIconForegroundSecondaryDisabled: white on Dark and black on Light,
         * at 102.
         */
        object ButtonIconStackedForegroundDisabled : ColorToken("button-icon-stacked--foreground-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)))

        /**
         * The Light entry has all four components at zero, and the Disabled variant keeps it that
         * way, so disabling changes only Dark, from 179 to 102.
         */
        object ButtonIconSurfaceBrand : ColorToken("button-icon--surface-brand", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(22, 22, 22, 179),
                Theme.Light to Rgba(0, 0, 0, 0)))

        object ButtonIconSurfaceBrandDisabled : ColorToken("button-icon--surface-brand-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(22, 22, 22, 102),
                Theme.Light to Rgba(0, 0, 0, 0)))

        /**
         * Every button-icon ripple is grey 128 at 77 in both themes, except the Primary ripple,
         * which inverts black and white between themes.
         */
        object ButtonIconSurfaceBrandRipple : ColorToken("button-icon--surface-brand-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 77),
                Theme.Light to Rgba(128, 128, 128, 77)))

        /**
         * Opposite of ButtonIconForegroundPrimary in each theme: white on Dark and black on Light.
         */
        object ButtonIconSurfacePrimary : ColorToken("button-icon--surface-primary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)))

        object ButtonIconSurfacePrimaryDisabled : ColorToken("button-icon--surface-primary-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)))

        object ButtonIconSurfacePrimaryRipple : ColorToken("button-icon--surface-primary-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 77),
                Theme.Light to Rgba(255, 255, 255, 77)))

        /**
         * Here Dark has the higher last component (102 against 77), the reverse of the grey
         * borders. Its Disabled variant lowers these to 51 and 26.
         */
        object ButtonIconSurfaceSecondary : ColorToken("button-icon--surface-secondary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 77)))

        object ButtonIconSurfaceSecondaryDisabled : ColorToken("button-icon--surface-secondary-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 51),
                Theme.Light to Rgba(128, 128, 128, 26)))

        object ButtonIconSurfaceSecondaryRipple : ColorToken("button-icon--surface-secondary-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 77),
                Theme.Light to Rgba(128, 128, 128, 77)))

        /**
         * Same values as ButtonIconSurfaceBrand, including the all-zero Light entry, and its
         * Disabled and Ripple variants match Brand's too.
         */
        object ButtonIconSurfaceSupplemental : ColorToken("button-icon--surface-supplemental", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(22, 22, 22, 179),
                Theme.Light to Rgba(0, 0, 0, 0)))

        object ButtonIconSurfaceSupplementalDisabled : ColorToken("button-icon--surface-supplemental-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(22, 22, 22, 102),
                Theme.Light to Rgba(0, 0, 0, 0)))

        object ButtonIconSurfaceSupplementalRipple : ColorToken("button-icon--surface-supplemental-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 77),
                Theme.Light to Rgba(128, 128, 128, 77)))

        /**
         * All four components are zero in both themes.
         */
        object ButtonIconSurfaceTertiary : ColorToken("button-icon--surface-tertiary", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 0),
                Theme.Light to Rgba(0, 0, 0, 0)))

        object ButtonIconSurfaceTertiaryRipple : ColorToken("button-icon--surface-tertiary-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 77),
                Theme.Light to Rgba(128, 128, 128, 77)))

        /**
         * Channels 229,9,20 at 255 in both themes, the same as ButtonIconBorderBrand.
         */
        object ButtonSurfaceBrand : ColorToken("button--surface-brand", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(229, 9, 20, 255),
                Theme.Light to Rgba(229, 9, 20, 255)))

        object ButtonSurfaceBrandDisabled : ColorToken("button--surface-brand-disabled", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(229, 9, 20, 102),
                Theme.Light to Rgba(229, 9, 20, 102)))

        /**
         * The themes take different routes: Dark switches to the channels 153,22,29 at 255, while
         * Light keeps 229,9,20 and lowers the last component to 179.
         */
        object ButtonSurfaceBrandPressed : ColorToken("button--surface-brand-pressed", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(153, 22, 29, 255),
                Theme.Light to Rgba(229, 9, 20, 179)))

        /**
         * Inverts between themes, black on Dark and white on Light, at 77, unlike the grey ripples
         * of the button-icon tokens.
         */
        object ButtonSurfaceBrandRipple : ColorToken("button--surface-brand-ripple", Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 77),
                Theme.Light to Rgba(255, 255, 255, 77)))


        // The divider and progress colours the components name.
        object DividerHigh : ColorToken("divider--border-high", Tier.COMPONENT, themed(Rgba(128, 128, 128, 179), Rgba(128, 128, 128, 179)))
        /**
         * Built with themed, which has to yield the Map<Theme, Rgba> that metrics expects. As with
         * DividerHigh, both arguments are equal, so their order does not matter for this token.
         */
        object DividerLow : ColorToken("divider--border-low", Tier.COMPONENT, themed(Rgba(128, 128, 128, 77), Rgba(128, 128, 128, 77)))
        /**
         * Both arguments are 229,9,20 at 255, so this token reads the same whichever theme themed
         * maps each argument to.
         */
        object ProgressBrand : ColorToken("progress--foreground-brand", Tier.COMPONENT, themed(Rgba(229, 9, 20, 255), Rgba(229, 9, 20, 255)))
        /**
         * The two arguments differ (white first, then black), so which theme gets which colour
         * depends entirely on the parameter order of themed.
         */
        object ProgressStandard : ColorToken("progress--foreground-standard", Tier.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    }


    /** The sizes of an icon container. */
    enum class SizeToken { Small, Standard }

    // The heading text styles of rendered Markdown.
    object Typography {
        /**
         * These objects extend Token.Typography, not DesignToken, and the enclosing Typography
         * object only groups them, so a when over DesignToken does not reach them. In each one the
         * last number is 1.25 times the one before it: here 32 gives 40.
         */
        object Heading1 : Token.Typography("heading-1", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 32, 40)
        /**
         * 28 times 1.25 gives 35, and the values step down from Heading1.
         */
        object Heading2 : Token.Typography("heading-2", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 28, 35)
        /**
         * 24 times 1.25 gives 30.
         */
        object Heading3 : Token.Typography("heading-3", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 24, 30)
        /**
         * 20 times 1.25 gives 25.
         */
        object Heading4 : Token.Typography("heading-4", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 25)
        /**
         * 18 times 1.25 is 22.5, given here as 23, which makes this the only heading whose pair
         * does not multiply out exactly.
         */
        object Heading5 : Token.Typography("heading-5", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 18, 23)
        /**
         * Smallest heading: 16 times 1.25 gives 20. All six share the same category, family and
         * 700, and only the name and the last two numbers change.
         */
        object Heading6 : Token.Typography("heading-6", Token.Typography.Category.HEADING, Token.Typography.FontFamily.NETFLIX_SANS, 700, 16, 20)
    }
}
