package com.netflix.hawkins.consumer.tokens

// Design tokens; each color token pairs a token name with its RGBA color per theme.
sealed class DesignToken(val token: String) {
    /**
     * Each object maps every Theme to a color. A Map lookup for a theme left out of `values`
     * returns null rather than a fallback, so new tokens and new Theme entries need a value for
     * each theme. If mapOf gets a duplicate key, the last pair wins.
     */
    sealed class ColorToken(
        token: String,
        private val category: Category,
        val values: Map<Theme, RgbaColor>
    ) : DesignToken(token) {
        /**
         * Foreground swaps black and white between themes: white on Dark and black on Light.
         */
        object ActionListItemForeground : ColorToken("action-list-item--foreground", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 255),
                Theme.Light to RgbaColor(0, 0, 0, 255)))
        object ButtonIconBorderSupplementalDisabled : ColorToken("button-icon--border-supplemental-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 102),
                Theme.Light to RgbaColor(128, 128, 128, 102)))
        object ButtonIconForegroundPrimary : ColorToken("button-icon--foreground-primary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(0, 0, 0, 255),
                Theme.Light to RgbaColor(255, 255, 255, 255)))
        /**
         * Disabled variants keep the enabled RGB and drop alpha to 102, which is 40% of 255. For
         * example, this token is 0, 0, 0, 102 on Dark against 0, 0, 0, 255 for the enabled one.
         */
        object ButtonIconForegroundPrimaryDisabled : ColorToken("button-icon--foreground-primary-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(0, 0, 0, 102),
                Theme.Light to RgbaColor(255, 255, 255, 102)))
        object ButtonIconForegroundSecondary : ColorToken("button-icon--foreground-secondary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 255),
                Theme.Light to RgbaColor(0, 0, 0, 255)))
        object ButtonIconForegroundSecondaryDisabled : ColorToken("button-icon--foreground-secondary-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 102),
                Theme.Light to RgbaColor(0, 0, 0, 102)))
        object ButtonIconForegroundSupplemental : ColorToken("button-icon--foreground-supplemental", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 255),
                Theme.Light to RgbaColor(0, 0, 0, 255)))
        object ButtonIconForegroundSupplementalDisabled : ColorToken("button-icon--foreground-supplemental-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 102),
                Theme.Light to RgbaColor(0, 0, 0, 102)))
        object ButtonIconForegroundTertiary : ColorToken("button-icon--foreground-tertiary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 255),
                Theme.Light to RgbaColor(0, 0, 0, 255)))
        object ButtonIconForegroundTertiaryDisabled : ColorToken("button-icon--foreground-tertiary-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 102),
                Theme.Light to RgbaColor(0, 0, 0, 102)))
        object ButtonIconStackedForegroundDisabled : ColorToken("button-icon-stacked--foreground-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 102),
                Theme.Light to RgbaColor(0, 0, 0, 102)))
        /**
         * On Light this surface has alpha 0, so it is fully transparent and draws no fill. On Dark
         * it is near-black (22, 22, 22) at 179, about 70% opacity.
         */
        object ButtonIconSurfaceBrand : ColorToken("button-icon--surface-brand", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(22, 22, 22, 179),
                Theme.Light to RgbaColor(0, 0, 0, 0)))
        object ButtonIconSurfaceBrandDisabled : ColorToken("button-icon--surface-brand-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(22, 22, 22, 102),
                Theme.Light to RgbaColor(0, 0, 0, 0)))
        /**
         * Ripple tokens use alpha 77, about 30% of 255. Grey ripples keep 128, 128, 128 in both
         * themes.
         */
        object ButtonIconSurfaceBrandRipple : ColorToken("button-icon--surface-brand-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 77),
                Theme.Light to RgbaColor(128, 128, 128, 77)))
        object ButtonIconSurfacePrimary : ColorToken("button-icon--surface-primary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 255),
                Theme.Light to RgbaColor(0, 0, 0, 255)))
        object ButtonIconSurfacePrimaryDisabled : ColorToken("button-icon--surface-primary-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(255, 255, 255, 102),
                Theme.Light to RgbaColor(0, 0, 0, 102)))
        object ButtonIconSurfacePrimaryRipple : ColorToken("button-icon--surface-primary-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(0, 0, 0, 77),
                Theme.Light to RgbaColor(255, 255, 255, 77)))
        /**
         * Secondary surfaces differ by theme only in alpha. Dark uses 102 (40%) and Light uses 77
         * (30%). The disabled versions go down to 51 (20%) and 26 (about 10%).
         */
        object ButtonIconSurfaceSecondary : ColorToken("button-icon--surface-secondary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 102),
                Theme.Light to RgbaColor(128, 128, 128, 77)))
        object ButtonIconSurfaceSecondaryDisabled : ColorToken("button-icon--surface-secondary-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 51),
                Theme.Light to RgbaColor(128, 128, 128, 26)))
        object ButtonIconSurfaceSecondaryRipple : ColorToken("button-icon--surface-secondary-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 77),
                Theme.Light to RgbaColor(128, 128, 128, 77)))
        object ButtonIconSurfaceSupplemental : ColorToken("button-icon--surface-supplemental", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(22, 22, 22, 179),
                Theme.Light to RgbaColor(0, 0, 0, 0)))
        object ButtonIconSurfaceSupplementalDisabled : ColorToken("button-icon--surface-supplemental-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(22, 22, 22, 102),
                Theme.Light to RgbaColor(0, 0, 0, 0)))
        object ButtonIconSurfaceSupplementalRipple : ColorToken("button-icon--surface-supplemental-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 77),
                Theme.Light to RgbaColor(128, 128, 128, 77)))
        /**
         * Tertiary is transparent in both themes, so only its ripple token gives visible feedback.
         */
        object ButtonIconSurfaceTertiary : ColorToken("button-icon--surface-tertiary", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(0, 0, 0, 0),
                Theme.Light to RgbaColor(0, 0, 0, 0)))
        object ButtonIconSurfaceTertiaryRipple : ColorToken("button-icon--surface-tertiary-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(128, 128, 128, 77),
                Theme.Light to RgbaColor(128, 128, 128, 77)))
        /**
         * The brand surface is the same in both themes, so only the pressed and ripple tokens
         * change with Theme.
         */
        object ButtonSurfaceBrand : ColorToken("button--surface-brand", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(229, 9, 20, 255),
                Theme.Light to RgbaColor(229, 9, 20, 255)))
        object ButtonSurfaceBrandDisabled : ColorToken("button--surface-brand-disabled", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(229, 9, 20, 102),
                Theme.Light to RgbaColor(229, 9, 20, 102)))
        /**
         * Pressed differs by theme. Dark swaps to a darker opaque red (153, 22, 29), while Light
         * keeps the brand RGB and lowers alpha to 179, about 70% of 255.
         */
        object ButtonSurfaceBrandPressed : ColorToken("button--surface-brand-pressed", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(153, 22, 29, 255),
                Theme.Light to RgbaColor(229, 9, 20, 179)))
        object ButtonSurfaceBrandRipple : ColorToken("button--surface-brand-ripple", Category.COMPONENT,
            values = mapOf(
                Theme.Dark to RgbaColor(0, 0, 0, 77),
                Theme.Light to RgbaColor(255, 255, 255, 77)))
        ;

        /**
         * Enum entries are positional, so inserting one shifts the ordinal of every later entry.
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
    }
}
