package com.netflix.hawkins.consumer.tokens

// Design tokens: each colour token has a name, a tier and an RGBA value per theme.
sealed class DesignToken(@JvmField val name: String) {

    /**
     * Sealed, so a `when` over ColorToken subclasses is checked for exhaustiveness. Each token is
     * an object, which makes it a singleton compared by identity. Every token shown maps both Dark
     * and Light. A theme missing from the map gives null on lookup.
     */
    sealed class ColorToken(
        name: String,
        @JvmField val tier: Tier,
        val metrics: kotlin.collections.Map<Theme, Rgba>,
    ) : DesignToken(name) {
        /**
         * Declaration order fixes `ordinal` and `compareTo`, so inserting or reordering entries
         * changes both.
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
         * Empty, but it gives extension functions a ColorToken.Companion receiver to attach to.
         */
        companion object

        object ActionListItemForeground: ColorToken(
            name = "action-list-item--foreground",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        /**
         * Same RGB as ActionListItemForeground, with alpha 179 (about 70% of 255).
         */
        object ActionListItemForegroundDescription: ColorToken(
            name = "action-list-item--foreground-description",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 179),
                Theme.Light to Rgba(0, 0, 0, 179)
            )
        )

        object ActionListItemSurface: ColorToken(
            name = "action-list-item--surface",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(35, 35, 35, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        object Black: ColorToken(
            name = "black",
            tier = Tier.FOUNDATIONAL,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        /**
         * The -tNN suffix matches alpha as a share of 255. 20% of 255 is 51, 30% is 77, 40% is 102
         * and 50% is 127.5, stored as 128.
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
         * Dark uses alpha 179 (70%) where Light is opaque, so the grey blends more into dark
         * backgrounds.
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
         * Same grey as Border at lower alpha: 51 (20%) in Dark and 102 (40%) in Light.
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
         * Flips with the theme, white in Dark and black in Light, both at alpha 102 (40%).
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
         * Values are identical to Border and to ButtonIconBorderSupplemental, but each is a
         * separate object, so changing one leaves the others as they are.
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
         * Disabled variants keep the base RGB and drop alpha to 102 (40%). Here both themes use
         * 102, so Dark and Light match.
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
         * Pressed uses alpha 128 (50%) in both themes, between the disabled 102 and the Dark base
         * 179.
         */
        object ButtonBorderSupplementalPressed: ColorToken(
            name = "button--border-supplemental-pressed",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(128, 128, 128, 128),
                Theme.Light to Rgba(128, 128, 128, 128)
            )
        )

        object ButtonForegroundBrand: ColorToken(
            name = "button--foreground-brand",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        /**
         * Brand foreground stays white in both themes. Disabled only lowers alpha to 102.
         */
        object ButtonForegroundBrandDisabled: ColorToken(
            name = "button--foreground-brand-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(255, 255, 255, 102)
            )
        )

        object ButtonForegroundPrimary: ColorToken(
            name = "button--foreground-primary",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 255),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )

        /**
         * Primary inverts per theme, black on Dark and white on Light, the reverse of the
         * secondary, supplemental and tertiary foregrounds.
         */
        object ButtonForegroundPrimaryDisabled: ColorToken(
            name = "button--foreground-primary-disabled",
            tier = Tier.COMPONENT,
            metrics = mapOf(
                Theme.Dark to Rgba(0, 0, 0, 102),
                Theme.Light to Rgba(255, 255, 255, 102)
            )
        )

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
         * Same RGB in both themes. Only the disabled variant differs, by alpha 102.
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

    }
}
