package com.netflix.hawkins.consumer.tokens

/**
 * Sealed, so every subclass is known at compile time and a `when` over them can be exhaustive.
 */
internal sealed class CompositeMetrics {

    // Color tokens: each object maps a theme to its RGBA value.
    sealed class ColorToken(
        name: String,
        category: Category,
        values: Map<Theme, Rgba>,
    ) : CompositeMetrics() {

        /**
         * With mapOf, a repeated theme key keeps only its last pair and drops the earlier value
         * without error. Here the color is opaque white in dark and opaque black in light.
         */
        object ActionListItemForeground : ColorToken(
            "action-list-item--foreground",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 255), Theme.Light to Rgba(0, 0, 0, 255)),
        )

        /**
         * Alpha is out of 255, so 77 is about 30% opacity, the same in both themes.
         */
        object CheckboxSurfaceRipple : ColorToken(
            "checkbox--surface-ripple",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 77), Theme.Light to Rgba(128, 128, 128, 77)),
        )

        /**
         * Dark uses alpha 51 (20%) and light uses 102 (40%).
         */
        object ChipBorderDisabled : ColorToken(
            "chip--border-disabled",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 51), Theme.Light to Rgba(128, 128, 128, 102)),
        )

        object ChipForeground : ColorToken(
            "chip--foreground",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 179), Theme.Light to Rgba(0, 0, 0, 179)),
        )

        object ChipForegroundDisabled : ColorToken(
            "chip--foreground-disabled",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 102), Theme.Light to Rgba(0, 0, 0, 102)),
        )

        /**
         * Opaque black in dark and opaque white in light, the reverse of ChipSurfaceSelected.
         */
        object ChipForegroundSelected : ColorToken(
            "chip--foreground-selected",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(0, 0, 0, 255), Theme.Light to Rgba(255, 255, 255, 255)),
        )

        object ChipForegroundSelectedDisabled : ColorToken(
            "chip--foreground-selected-disabled",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(0, 0, 0, 102), Theme.Light to Rgba(255, 255, 255, 102)),
        )

        /**
         * Alpha 0 makes these fully transparent in both themes, so their RGB channels have no
         * visible effect.
         */
        object ChipSurface : ColorToken(
            "chip--surface",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(0, 0, 0, 0), Theme.Light to Rgba(0, 0, 0, 0)),
        )

        object ChipSurfaceDisabled : ColorToken(
            "chip--surface-disabled",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(0, 0, 0, 0), Theme.Light to Rgba(0, 0, 0, 0)),
        )

        object ChipSurfaceRipple : ColorToken(
            "chip--surface-ripple",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 77), Theme.Light to Rgba(128, 128, 128, 77)),
        )

        object ChipSurfaceSelected : ColorToken(
            "chip--surface-selected",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 255), Theme.Light to Rgba(0, 0, 0, 255)),
        )

        /**
         * Alpha differs by theme: 102 of 255 (40%) in dark, 128 (about 50%) in light.
         */
        object ChipSurfaceSelectedDisabled : ColorToken(
            "chip--surface-selected-disabled",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 102), Theme.Light to Rgba(0, 0, 0, 128)),
        )

        /**
         * An empty companion still gives ColorToken.Companion as a receiver for extension
         * declarations.
         */
        companion object

        /**
         * The dark value repeats Gray900 as a literal instead of referring to it, so editing
         * Gray900 leaves this token unchanged.
         */
        object DialogSurface : ColorToken(
            "dialog--surface",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(22, 22, 22, 255), Theme.Light to Rgba(255, 255, 255, 255)),
        )

        /**
         * The dark value repeats GrayT40 as a literal; the two must be edited separately to stay
         * equal.
         */
        object DividerBorderHigh : ColorToken(
            "divider--border-high",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 102), Theme.Light to Rgba(128, 128, 128, 179)),
        )

        object DividerBorderLow : ColorToken(
            "divider--border-low",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 51), Theme.Light to Rgba(128, 128, 128, 102)),
        )

        object Foreground : ColorToken(
            "foreground",
            Category.FOREGROUND,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 255), Theme.Light to Rgba(0, 0, 0, 255)),
        )

        object ForegroundDim : ColorToken(
            "foreground-dim",
            Category.FOREGROUND,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 128), Theme.Light to Rgba(0, 0, 0, 153)),
        )

        /**
         * Reverse of Foreground: black in dark, white in light.
         */
        object ForegroundHighlight : ColorToken(
            "foreground-highlight",
            Category.FOREGROUND,
            mapOf(Theme.Dark to Rgba(0, 0, 0, 255), Theme.Light to Rgba(255, 255, 255, 255)),
        )

        object ForegroundProductBrand : ColorToken(
            "foreground-product-brand",
            Category.FOREGROUND,
            mapOf(Theme.Dark to Rgba(229, 9, 20, 255), Theme.Light to Rgba(229, 9, 20, 255)),
        )

        object ForegroundSubtle : ColorToken(
            "foreground-subtle",
            Category.FOREGROUND,
            mapOf(Theme.Dark to Rgba(255, 255, 255, 179), Theme.Light to Rgba(0, 0, 0, 179)),
        )

        /**
         * Foundational grays hold the same value in both themes.
         */
        object Gray400 : ColorToken(
            "gray-400",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(196, 196, 196, 255), Theme.Light to Rgba(196, 196, 196, 255)),
        )

        object Gray600 : ColorToken(
            "gray-600",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(65, 65, 65, 255), Theme.Light to Rgba(65, 65, 65, 255)),
        )

        object Gray700 : ColorToken(
            "gray-700",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(45, 45, 45, 255), Theme.Light to Rgba(45, 45, 45, 255)),
        )

        object Gray800 : ColorToken(
            "gray-800",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(35, 35, 35, 255), Theme.Light to Rgba(35, 35, 35, 255)),
        )

        object Gray900 : ColorToken(
            "gray-900",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(22, 22, 22, 255), Theme.Light to Rgba(22, 22, 22, 255)),
        )

        /**
         * Alpha 26 of 255 is about 10% opacity.
         */
        object GrayT10 : ColorToken(
            "gray-t10",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 26), Theme.Light to Rgba(128, 128, 128, 26)),
        )

        object GrayT40 : ColorToken(
            "gray-t40",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 102), Theme.Light to Rgba(128, 128, 128, 102)),
        )

        object Green400 : ColorToken(
            "green-400",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(43, 184, 113, 255), Theme.Light to Rgba(43, 184, 113, 255)),
        )

        object Green500 : ColorToken(
            "green-500",
            Category.FOUNDATIONAL,
            mapOf(Theme.Dark to Rgba(10, 163, 86, 255), Theme.Light to Rgba(10, 163, 86, 255)),
        )

        /**
         * Entries are ordered, so moving one changes its ordinal and how it compares. Only
         * FOUNDATIONAL, FOREGROUND and COMPONENT are used by the tokens here.
         */
        enum class Category {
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

        object InputBorder : ColorToken(
            "input--border",
            Category.COMPONENT,
            mapOf(Theme.Dark to Rgba(128, 128, 128, 179), Theme.Light to Rgba(128, 128, 128, 179)),
        )
    }
}
