package com.netflix.hawkins.consumer.tokens

/**
 * Root of a closed hierarchy, so a `when` over its subtypes can be exhaustive with no else branch.
 */
sealed class CompositeMetrics {

    /**
     * The private constructor means only the objects nested here can be tokens. Each token is a
     * singleton, so two tokens with identical values are still different objects and never equal.
     */
    sealed class Token private constructor(
        val id: String,
        val role: ColorRole,
        val themePairs: Map<ThemeMode, HistogramBucket>,
    ) : CompositeMetrics() {

        /**
         * Every token lists both Dark and Light. Map.get on a mode missing from themePairs returns
         * null, so a new token needs an entry for each mode its callers look up. The id is the
         * object name split at its first word with a double hyphen, then kebab-cased:
         * ActionListItemForeground becomes action-list-item--foreground.
         */
        object ActionListItemForeground : Token(
            id = "action-list-item--foreground",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        /**
         * In the primary set, Dark uses 255 for the first three values and Light uses 0. The
         * pressed and disabled variants keep those three and change only the fourth (255, 179,
         * 102).
         */
        object ButtonSurfacePrimary : Token(
            id = "button--surface-primary",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        object ButtonSurfacePrimaryDisabled : Token(
            id = "button--surface-primary-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102),
            ),
        )
        object ButtonSurfacePrimaryPressed : Token(
            id = "button--surface-primary-pressed",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 179),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 179),
            ),
        )
        /**
         * The ripple swaps the pattern of the surface it sits on: Dark takes the 0s and Light the
         * 255s, the reverse of ButtonSurfacePrimary.
         */
        object ButtonSurfacePrimaryRipple : Token(
            id = "button--surface-primary-ripple",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 77),
                ThemeMode.Light to HistogramBucket(255, 255, 255, 77),
            ),
        )
        /**
         * The secondary and tertiary sets share 128 for the first three values in both modes, so
         * the modes differ only in the fourth value, and sometimes not at all.
         */
        object ButtonSurfaceSecondary : Token(
            id = "button--surface-secondary",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 102),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 77),
            ),
        )
        object ButtonSurfaceSecondaryDisabled : Token(
            id = "button--surface-secondary-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 51),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 26),
            ),
        )
        object ButtonSurfaceSecondaryPressed : Token(
            id = "button--surface-secondary-pressed",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 77),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 51),
            ),
        )
        object ButtonSurfaceSecondaryRipple : Token(
            id = "button--surface-secondary-ripple",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 77),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 77),
            ),
        )
        /**
         * For supplemental, Light is the same for the base and disabled variants. Only Dark
         * changes its fourth value between them, and pressed is the only supplemental state whose
         * Light differs from the base.
         */
        object ButtonSurfaceSupplemental : Token(
            id = "button--surface-supplemental",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(22, 22, 22, 179),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 0),
            ),
        )
        object ButtonSurfaceSupplementalDisabled : Token(
            id = "button--surface-supplemental-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(22, 22, 22, 102),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 0),
            ),
        )
        object ButtonSurfaceSupplementalPressed : Token(
            id = "button--surface-supplemental-pressed",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(22, 22, 22, 128),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 26),
            ),
        )
        object ButtonSurfaceSupplementalRipple : Token(
            id = "button--surface-supplemental-ripple",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 77),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 77),
            ),
        )
        object ButtonSurfaceTertiary : Token(
            id = "button--surface-tertiary",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 0),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 0),
            ),
        )
        object ButtonSurfaceTertiaryPressed : Token(
            id = "button--surface-tertiary-pressed",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 51),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 51),
            ),
        )
        object ButtonSurfaceTertiaryRipple : Token(
            id = "button--surface-tertiary-ripple",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 77),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 77),
            ),
        )
        object CheckboxBorder : Token(
            id = "checkbox--border",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 179),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 179),
            ),
        )
        object CheckboxBorderDisabled : Token(
            id = "checkbox--border-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 51),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 102),
            ),
        )
        /**
         * The first three values match CheckboxForegroundMessageError in both modes. Change them
         * together so the border and the message stay the same color.
         */
        object CheckboxBorderError : Token(
            id = "checkbox--border-error",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(235, 57, 66, 255),
                ThemeMode.Light to HistogramBucket(193, 17, 25, 255),
            ),
        )
        /**
         * Here the modes are reversed from the label and selected-surface tokens, with Dark at 0
         * and Light at 255.
         */
        object CheckboxForeground : Token(
            id = "checkbox--foreground",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 255),
                ThemeMode.Light to HistogramBucket(255, 255, 255, 255),
            ),
        )
        object CheckboxForegroundDescription : Token(
            id = "checkbox--foreground-description",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 179),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 179),
            ),
        )
        object CheckboxForegroundDescriptionDisabled : Token(
            id = "checkbox--foreground-description-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102),
            ),
        )
        object CheckboxForegroundLabel : Token(
            id = "checkbox--foreground-label",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        object CheckboxForegroundLabelDisabled : Token(
            id = "checkbox--foreground-label-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102),
            ),
        )
        object CheckboxForegroundMessageError : Token(
            id = "checkbox--foreground-message-error",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(235, 57, 66, 255),
                ThemeMode.Light to HistogramBucket(193, 17, 25, 255),
            ),
        )
        object CheckboxSurfaceRipple : Token(
            id = "checkbox--surface-ripple",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 77),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 77),
            ),
        )
        object CheckboxSurfaceSelected : Token(
            id = "checkbox--surface-selected",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        object CheckboxSurfaceSelectedDisabled : Token(
            id = "checkbox--surface-selected-disabled",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102),
            ),
        )
        object ChipBorder : Token(
            id = "chip--border",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 179),
            ),
        )

        /**
         * Callers that compare or store ordinals depend on this declaration order, so add new
         * values at the end. Every token in this file uses COMPONENT.
         */
        enum class ColorRole {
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
