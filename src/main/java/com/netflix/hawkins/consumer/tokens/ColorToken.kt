/*
 * Defines a closed set of named colour tokens, each a singleton object carrying a string name, a
 * category and one colour per theme. A caller picks a token object and reads colors with a Theme
 * key to get the Rgba for the active theme. For example, InputSurface.colors[Theme.Dark] gives
 * Rgba(22, 22, 22, 179), and with Theme.Light the same token gives Rgba(255, 255, 255, 255).
 * Because ColorToken and Themed are sealed, the compiler knows all their subclasses, so a when
 * over them can be exhaustive without an else branch. Nothing is mutated after construction, and
 * each object builds its map once, when it is first used.
 */
package com.netflix.hawkins.consumer.tokens

/**
 * Both properties are read-only vals. The category type is the enum nested in the Themed subclass,
 * so the base class depends on that subclass. Token names follow a "component--property" pattern,
 * and nothing here checks that two tokens have different names.
 */
sealed class ColorToken(
    val tokenName: String,
    val category: Themed.Category,
) {
    // Tokens whose colour is chosen per theme (dark or light).
    sealed class Themed(
        tokenName: String,
        category: Category,
        val colors: Map<Theme, Rgba>,
    ) : ColorToken(tokenName, category) {

        /**
         * There are nine values, but the tokens below use only COMPONENT and SURFACE. Ordinals
         * follow declaration order, so inserting a value in the middle changes ordinal and
         * compareTo results for any code that relies on them.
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
            ELEVATION
        }

        /**
         * Each token object holds its own map literal. Objects compare by identity, so two tokens
         * with equal colours are still different tokens. mapOf keeps only the last value for a
         * repeated key, so each entry must name a different Theme. Looking up a theme that is not
         * in the map returns null, so callers need a fallback.
         */
        object ActionListItemForeground : Themed(
            "action-list-item--foreground",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )

        object InputSurface : Themed(
            "input--surface",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(22, 22, 22, 179),
                Theme.Light to Rgba(255, 255, 255, 255)
            )
        )
        /**
         * Both themes get the same value here, so switching theme leaves this colour unchanged.
         * Both entries are still needed, so a lookup for either theme finds a value instead of
         * null.
         */
        object InputBorderDisabled : Themed(
            "input--border-disabled",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 102)
            )
        )
        /**
         * The same Dark/Light pair appears in InputForegroundMessageError, InputPinCodeBorderError
         * and InputPinCodeForegroundMessageError. Each object repeats the literal, so editing one
         * leaves the others as they were. The success and warning tokens follow the same pattern.
         */
        object InputBorderError : Themed(
            "input--border-error",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(235, 57, 66, 255),
                Theme.Light to Rgba(193, 17, 25, 255)
            )
        )
        object InputBorderFocused : Themed(
            "input--border-focused",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        object InputBorderSuccess : Themed(
            "input--border-success",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(43, 184, 113, 255),
                Theme.Light to Rgba(12, 136, 73, 255)
            )
        )
        object InputBorderWarning : Themed(
            "input--border-warning",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(216, 157, 49, 255),
                Theme.Light to Rgba(159, 108, 15, 255)
            )
        )
        object InputForegroundDescription : Themed(
            "input--foreground-description",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 179),
                Theme.Light to Rgba(0, 0, 0, 179)
            )
        )
        object InputForegroundFilled : Themed(
            "input--foreground-filled",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        /**
         * Its first three arguments match InputForegroundFilled in each theme, and only the fourth
         * drops from 255 to 102. The other disabled tokens below follow the same rule.
         */
        object InputForegroundFilledDisabled : Themed(
            "input--foreground-filled-disabled",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )
        object InputForegroundLabel : Themed(
            "input--foreground-label",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 179),
                Theme.Light to Rgba(0, 0, 0, 179)
            )
        )
        object InputForegroundLabelDisabled : Themed(
            "input--foreground-label-disabled",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )
        object InputForegroundMessageChecking : Themed(
            "input--foreground-message-checking",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        object InputForegroundMessageError : Themed(
            "input--foreground-message-error",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(235, 57, 66, 255),
                Theme.Light to Rgba(193, 17, 25, 255)
            )
        )
        object InputForegroundMessageSuccess : Themed(
            "input--foreground-message-success",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(43, 184, 113, 255),
                Theme.Light to Rgba(12, 136, 73, 255)
            )
        )
        object InputForegroundMessageWarning : Themed(
            "input--foreground-message-warning",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(216, 157, 49, 255),
                Theme.Light to Rgba(159, 108, 15, 255)
            )
        )
        /**
         * The pin-code tokens repeat the input family under the "input-pin-code--" prefix. This
         * border uses 179 as its fourth argument in both themes, where InputBorderDisabled uses
         * 102.
         */
        object InputPinCodeBorder : Themed(
            "input-pin-code--border",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(128, 128, 128, 179),
                Theme.Light to Rgba(128, 128, 128, 179)
            )
        )
        object InputPinCodeBorderError : Themed(
            "input-pin-code--border-error",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(235, 57, 66, 255),
                Theme.Light to Rgba(193, 17, 25, 255)
            )
        )
        object InputPinCodeBorderFocused : Themed(
            "input-pin-code--border-focused",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        object InputPinCodeBorderSuccess : Themed(
            "input-pin-code--border-success",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(43, 184, 113, 255),
                Theme.Light to Rgba(12, 136, 73, 255)
            )
        )
        object InputPinCodeBorderWarning : Themed(
            "input-pin-code--border-warning",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(216, 157, 49, 255),
                Theme.Light to Rgba(159, 108, 15, 255)
            )
        )
        object InputPinCodeForeground : Themed(
            "input-pin-code--foreground",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        object InputPinCodeForegroundDisabled : Themed(
            "input-pin-code--foreground-disabled",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 102),
                Theme.Light to Rgba(0, 0, 0, 102)
            )
        )
        object InputPinCodeForegroundMessageError : Themed(
            "input-pin-code--foreground-message-error",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(235, 57, 66, 255),
                Theme.Light to Rgba(193, 17, 25, 255)
            )
        )
        object InputPinCodeForegroundMessageSuccess : Themed(
            "input-pin-code--foreground-message-success",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(43, 184, 113, 255),
                Theme.Light to Rgba(12, 136, 73, 255)
            )
        )
        object InputPinCodeForegroundMessageWarning : Themed(
            "input-pin-code--foreground-message-warning",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(216, 157, 49, 255),
                Theme.Light to Rgba(159, 108, 15, 255)
            )
        )
        /**
         * The values match InputForegroundDescription exactly, but this is a separate object with
         * its own name. Changing one does not change the other.
         */
        object InputTextAreaForegroundDescription : Themed(
            "input-text-area--foreground-description",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 179),
                Theme.Light to Rgba(0, 0, 0, 179)
            )
        )
        /**
         * The two themes swap between all-255 and all-0 first three arguments, with 255 as the
         * fourth in both, as ActionListItemForeground does.
         */
        object LoaderSurfaceAndroid : Themed(
            "loader--surface-android",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(255, 255, 255, 255),
                Theme.Light to Rgba(0, 0, 0, 255)
            )
        )
        /**
         * Unlike LoaderSurfaceAndroid above, this token keeps one value across both themes.
         */
        object LoaderSurfaceAndroidBrand : Themed(
            "loader--surface-android-brand",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(229, 9, 20, 255),
                Theme.Light to Rgba(229, 9, 20, 255)
            )
        )
        /**
         * Both themes share the first three arguments and differ only in the fourth: 102 for Dark
         * and 51 for Light. The trailing comma after the last entry is allowed in Kotlin and has
         * no effect.
         */
        object ModalBorder : Themed(
            "modal--border",
            Category.COMPONENT,
            mapOf(
                Theme.Dark to Rgba(128, 128, 128, 102),
                Theme.Light to Rgba(128, 128, 128, 51),
            )
        )
    }

    // The surfaces; the social sheets name ColorToken.Surface.BottomSheet (a sheet's background, as SheetBackground).
    object Surface {
        /**
         * This object extends Themed but is nested in Surface, which is a plain object and not a
         * ColorToken. Its full path is therefore ColorToken.Surface.BottomSheet. It is still a
         * subclass of the sealed Themed, so an exhaustive when over Themed needs a branch for it.
         * Its category must be written as Themed.Category because Surface sits outside Themed's
         * scope.
         */
        object BottomSheet : Themed(
            "surface--bottom-sheet",
            Themed.Category.SURFACE,
            mapOf(
                Theme.Dark to Rgba(45, 45, 45, 255),
                Theme.Light to Rgba(242, 242, 242, 255)
            )
        )
    }
}
