package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light

/**
 * Sealed, so a when over its subclasses is exhaustive without an else branch, and every subclass
 * must live in this package and module.
 */
public sealed class CompositeMetrics {
    // A named color token with its category and one RGBA value per theme mode.
    public sealed class Token(
        public val name: String,
        public val sample: Sample,
        public val buckets: Map<ThemeMode, Values>,
    ) : CompositeMetrics() {
        /**
         * Adding, removing or reordering entries shifts ordinal values, so anything that stores or
         * compares ordinals changes with it.
         */
        public enum class Sample {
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
         * Channels are plain Ints with no range check; every token here keeps each one within
         * 0..255, and alpha 255 is opaque while 0 is fully transparent.
         */
        public data class Values(
            public val red: Int, 
            public val green: Int, 
            public val blue: Int, 
            public val alpha: Int, 
        )

        /**
         * Every token supplies both Dark and Light. A new token that omits one makes buckets[mode]
         * return null for that mode, and a repeated key in mapOf keeps only the last value.
         */
        public object ActionListItemForeground : Token(
            name = "action-list-item--foreground",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        /**
         * Tokens are singleton objects, so they compare by identity, while their Values compare by
         * content because Values is a data class.
         */
        public object Black : Token(
            name = "black",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        /**
         * Alpha follows the percentage in the name: 255 × 0.20 = 51, so "t20" means 20% opaque
         * black in both modes.
         */
        public object BlackT20 : Token(
            name = "black-t20",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 51), 
                Light to Values(0, 0, 0, 51)
            ),
        )

        public object BlackT40 : Token(
            name = "black-t40",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 102), 
                Light to Values(0, 0, 0, 102)
            ),
        )

        /**
         * 255 × 0.50 = 127.5, which is stored rounded up as 128.
         */
        public object BlackT50 : Token(
            name = "black-t50",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 128), 
                Light to Values(0, 0, 0, 128)
            ),
        )

        /**
         * Names are kebab-case, and a double hyphen separates a component from its property, as in
         * "button--border-supplemental-disabled". Nothing here checks that names are unique.
         */
        public object ButtonBorderSupplementalDisabled : Token(
            name = "button--border-supplemental-disabled",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(128, 128, 128, 102), 
                Light to Values(128, 128, 128, 102)
            ),
        )

        /**
         * Alpha 179 is 255 × 0.70 = 178.5 rounded up, so the text is 70% opaque white on Dark and
         * 70% opaque black on Light.
         */
        public object ModalForeground : Token(
            name = "modal--foreground",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 179), 
                Light to Values(0, 0, 0, 179)
            ),
        )

        public object ModalForegroundHeadline : Token(
            name = "modal--foreground-headline",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        public object ModalSurface : Token(
            name = "modal--surface",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(22, 22, 22, 255), 
                Light to Values(255, 255, 255, 255)
            ),
        )

        public object Pink400 : Token(
            name = "pink-400",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(231, 80, 148, 255), 
                Light to Values(231, 80, 148, 255)
            ),
        )

        public object SheetForeground : Token(
            name = "sheet--foreground",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        public object Surface : Token(
            name = "surface",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 255), 
                Light to Values(255, 255, 255, 255)
            ),
        )

        public object SurfaceHighlight : Token(
            name = "surface-highlight",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        /**
         * Alpha differs by mode: 51 is 20% of 255 on Dark, and 26 is about 10% of 255 (25.5
         * rounded up) on Light.
         */
        public object SurfaceHighlightDim : Token(
            name = "surface-highlight-dim",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(128, 128, 128, 51), 
                Light to Values(128, 128, 128, 26)
            ),
        )

        public object SurfaceLow : Token(
            name = "surface-low",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(22, 22, 22, 255), 
                Light to Values(242, 242, 242, 255)
            ),
        )

        public object SurfaceMid : Token(
            name = "surface-mid",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(35, 35, 35, 255), 
                Light to Values(229, 229, 229, 255)
            ),
        )

        /**
         * Dark uses 179 (about 70%) and Light uses 102 (40%) of the same black.
         */
        public object SurfaceOverlay : Token(
            name = "surface-overlay",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 179), 
                Light to Values(0, 0, 0, 102)
            ),
        )

        public object SurfaceProductBrand : Token(
            name = "surface-product-brand",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(229, 9, 20, 255), 
                Light to Values(229, 9, 20, 255)
            ),
        )

        public object SurfaceSystemSuccess : Token(
            name = "surface-system-success",

            sample = Sample.SURFACE,
            buckets = mapOf(
                Dark to Values(43, 184, 113, 255), 
                Light to Values(43, 184, 113, 255)
            ),
        )

        public object TextLinkForegroundPrimary : Token(
            name = "text-link--foreground-primary",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        public object TextLinkForegroundPrimaryDisabled : Token(
            name = "text-link--foreground-primary-disabled",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 102), 
                Light to Values(0, 0, 0, 102)
            ),
        )

        public object TextLinkForegroundPrimaryPressed : Token(
            name = "text-link--foreground-primary-pressed",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(255, 255, 255, 179), 
                Light to Values(0, 0, 0, 179)
            ),
        )

        public object TextLinkForegroundSecondary : Token(
            name = "text-link--foreground-secondary",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(68, 142, 244, 255), 
                Light to Values(29, 99, 196, 255)
            ),
        )

        public object TextLinkForegroundSecondaryDisabled : Token(
            name = "text-link--foreground-secondary-disabled",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(29, 82, 157, 255), 
                Light to Values(68, 142, 244, 255)
            ),
        )

        public object TextLinkForegroundSecondaryPressed : Token(
            name = "text-link--foreground-secondary-pressed",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(105, 168, 255, 255), 
                Light to Values(29, 82, 157, 255)
            ),
        )

        public object TooltipForeground : Token(
            name = "tooltip--foreground",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 255), 
                Light to Values(0, 0, 0, 255)
            ),
        )

        public object TooltipSurface : Token(
            name = "tooltip--surface",

            sample = Sample.COMPONENT,
            buckets = mapOf(
                Dark to Values(242, 242, 242, 255), 
                Light to Values(229, 229, 229, 255)
            ),
        )

        /**
         * All four channels are 0, so this draws nothing in either mode regardless of its RGB
         * values.
         */
        public object Transparent : Token(
            name = "transparent",

            sample = Sample.FOUNDATIONAL,
            buckets = mapOf(
                Dark to Values(0, 0, 0, 0), 
                Light to Values(0, 0, 0, 0)
            ),
        )
    }
}
