/*
 * Defines a closed catalogue of colour tokens and two small groups of text colour and text style
 * objects. Each colour token is a singleton object that pairs a string id and a ColorRole with a
 * map from ThemeMode to a four-channel HistogramBucket. A caller picks a token object, reads its
 * themePairs and looks up the current ThemeMode to get red, green, blue and alpha Ints. Nothing
 * here computes, blends or links values: every channel is a literal typed into the object that
 * owns it. The objects share no mutable state and need no call order, because Kotlin initializes
 * each one on first access and nothing here changes its map afterwards.
 */
package com.netflix.hawkins.consumer.tokens

/**
 * Sealed, so every direct subclass must be declared in this file; the only one here is Token.
 * TextColors and TextStyles are nested inside but do not extend CompositeMetrics, so an exhaustive
 * when over CompositeMetrics needs only a Token branch.
 */
sealed class CompositeMetrics {

    /**
     * The private constructor can only be called from inside Token's own body, so every token must
     * be added as a nested object here and none can be built elsewhere. The three vals are stored
     * exactly as passed: nothing checks that ids are unique, that both ThemeMode keys are present
     * or that the map is non-empty, and get on a missing mode returns null. Token is not a data
     * class, so two tokens compare by identity even when all their values match.
     */
    sealed class Token private constructor(
        val id: String,
        val role: ColorRole,
        val themePairs: Map<ThemeMode, HistogramBucket>,
    ) : CompositeMetrics() {

        /**
         * Being a data class, equality and hashCode come from the four channels. No channel is
         * range-checked, so 300 or -1 would be accepted. For example,
         * ButtonSurfacePrimary.themePairs == Foreground.themePairs is true because both maps hold
         * equal buckets per mode, while ButtonSurfacePrimary == Foreground is false.
         */
        data class HistogramBucket(
            val red: Int,
            val green: Int,
            val blue: Int,
            val alpha: Int,
        )

        /**
         * Named arguments are used in this first run of declarations, so the argument order here
         * may differ from the constructor's. A Dark lookup yields (255, 255, 255, 255) and a Light
         * lookup (0, 0, 0, 255). These are literals of their own, not a reference to Foreground,
         * so editing Foreground leaves this token unchanged.
         */
        object ActionListItemForeground : Token(
            id = "action-list-item--foreground",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        object ButtonSurfacePrimary : Token(
            id = "button--surface-primary",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255),
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255),
            ),
        )
        /**
         * Across the primary button family the red, green and blue channels stay the same per mode
         * and only alpha moves: 255 for the base surface, 102 here, 179 when pressed.
         */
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
         * The ripple swaps the channels of the base primary surface: Dark gets (0, 0, 0) and Light
         * gets (255, 255, 255), both with alpha 77.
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
         * Both modes use grey 128, but alpha differs by mode (Dark 102, Light 77). A caller
         * therefore cannot reuse one mode's bucket for the other.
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
         * The Light bucket has every channel at 0, so it equals Transparent's bucket. The Dark
         * bucket shares Gray900's red, green and blue of 22 but carries alpha 179 rather than 255.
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
        /**
         * The Light entry here switches to grey 128 with alpha 26, while the base and disabled
         * supplemental Light entries stay at all zeros. Light values in this family do not follow
         * the Dark entry's channels.
         */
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
        /**
         * Both modes hold (0, 0, 0, 0). That bucket compares equal to the ones in Transparent,
         * ChipSurface and ChipSurfaceDisabled, although each token stays a separate object.
         */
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
        /**
         * CheckboxBorder and InputBorder hold identical pairs: grey 128 with alpha 179 in both
         * modes.
         */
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
         * CheckboxForegroundMessageError repeats these exact pairs, and each has its own copy of
         * the literals. Changing the red in one of them does not change the other.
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
         * The per-mode values are swapped relative to CheckboxSurfaceSelected. Here Dark is black
         * and Light is white; there Dark is white and Light is black, all at alpha 255.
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
        /**
         * Unlike most component tokens, the two modes differ in colour channels as well as alpha:
         * Dark is 255 with alpha 102, Light is 128 with alpha 179.
         */
        object ChipBorder : Token(
            id = "chip--border",
            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102),
                ThemeMode.Light to HistogramBucket(128, 128, 128, 179),
            ),
        )

        /**
         * Every token with role FOUNDATIONAL in this file has equal Dark and Light buckets. That
         * holds case by case only; nothing enforces it, so a new foundational token may supply
         * differing entries.
         */
        object Black : Token(
            id = "black",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        /**
         * The BlackT tokens keep red, green and blue at 0 and vary only alpha: 51 for BlackT20,
         * 102 for BlackT40 and 128 for BlackT50.
         */
        object BlackT20 : Token(
            id = "black-t20",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 51), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 51)
            ),
        )

        object BlackT40 : Token(
            id = "black-t40",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 102), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102)
            ),
        )

        object BlackT50 : Token(
            id = "black-t50",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 128), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 128)
            ),
        )

        /**
         * This bucket matches GrayT40 and the Dark entry of DividerBorderHigh (128, 128, 128,
         * 102). It is declared among foundational tokens but carries role COMPONENT.
         */
        object ButtonBorderSupplementalDisabled : Token(
            id = "button--border-supplemental-disabled",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 102), 
                ThemeMode.Light to HistogramBucket(128, 128, 128, 102)
            ),
        )

        /**
         * These pairs match ChipForeground and ForegroundSubtle: white at alpha 179 in Dark, black
         * at alpha 179 in Light.
         */
        object ModalForeground : Token(
            id = "modal--foreground",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 179), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 179)
            ),
        )

        object ModalForegroundHeadline : Token(
            id = "modal--foreground-headline",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        /**
         * DialogSurface holds the same pairs. The Dark channels (22) also match Gray900 and
         * SurfaceLow's Dark entry, again as separate literals.
         */
        object ModalSurface : Token(
            id = "modal--surface",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(22, 22, 22, 255), 
                ThemeMode.Light to HistogramBucket(255, 255, 255, 255)
            ),
        )

        object Pink400 : Token(
            id = "pink-400",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(231, 80, 148, 255), 
                ThemeMode.Light to HistogramBucket(231, 80, 148, 255)
            ),
        )

        object SheetForeground : Token(
            id = "sheet--foreground",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        /**
         * In this file every id containing "--" has role COMPONENT, and every id starting with
         * "surface" without it has role SURFACE. The role is passed explicitly and is never
         * derived from the id, so the two must be kept consistent by hand.
         */
        object Surface : Token(
            id = "surface",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 255), 
                ThemeMode.Light to HistogramBucket(255, 255, 255, 255)
            ),
        )

        object SurfaceHighlight : Token(
            id = "surface-highlight",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        /**
         * Alpha differs by mode, 51 in Dark and 26 in Light, over the same grey 128.
         */
        object SurfaceHighlightDim : Token(
            id = "surface-highlight-dim",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(128, 128, 128, 51), 
                ThemeMode.Light to HistogramBucket(128, 128, 128, 26)
            ),
        )

        object SurfaceLow : Token(
            id = "surface-low",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(22, 22, 22, 255), 
                ThemeMode.Light to HistogramBucket(242, 242, 242, 255)
            ),
        )

        object SurfaceMid : Token(
            id = "surface-mid",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(35, 35, 35, 255), 
                ThemeMode.Light to HistogramBucket(229, 229, 229, 255)
            ),
        )

        /**
         * Black in both modes, but a Dark lookup gives alpha 179 and a Light lookup gives alpha
         * 102.
         */
        object SurfaceOverlay : Token(
            id = "surface-overlay",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 179), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102)
            ),
        )

        /**
         * ForegroundProductBrand has the identical (229, 9, 20, 255) bucket in both modes but a
         * different id and role. Comparing the two tokens gives false, while comparing their
         * themePairs gives true.
         */
        object SurfaceProductBrand : Token(
            id = "surface-product-brand",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(229, 9, 20, 255), 
                ThemeMode.Light to HistogramBucket(229, 9, 20, 255)
            ),
        )

        object SurfaceSystemSuccess : Token(
            id = "surface-system-success",

            role = ColorRole.SURFACE,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(43, 184, 113, 255), 
                ThemeMode.Light to HistogramBucket(43, 184, 113, 255)
            ),
        )

        object TextLinkForegroundPrimary : Token(
            id = "text-link--foreground-primary",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        object TextLinkForegroundPrimaryDisabled : Token(
            id = "text-link--foreground-primary-disabled",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 102), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 102)
            ),
        )

        object TextLinkForegroundPrimaryPressed : Token(
            id = "text-link--foreground-primary-pressed",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(255, 255, 255, 179), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 179)
            ),
        )

        /**
         * The secondary link family reuses channels across modes by value. The Disabled Dark entry
         * (29, 82, 157) equals the Pressed Light entry, and the Disabled Light entry (68, 142,
         * 244) equals this token's Dark entry. Editing one does not update the others.
         */
        object TextLinkForegroundSecondary : Token(
            id = "text-link--foreground-secondary",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(68, 142, 244, 255), 
                ThemeMode.Light to HistogramBucket(29, 99, 196, 255)
            ),
        )

        object TextLinkForegroundSecondaryDisabled : Token(
            id = "text-link--foreground-secondary-disabled",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(29, 82, 157, 255), 
                ThemeMode.Light to HistogramBucket(68, 142, 244, 255)
            ),
        )

        object TextLinkForegroundSecondaryPressed : Token(
            id = "text-link--foreground-secondary-pressed",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(105, 168, 255, 255), 
                ThemeMode.Light to HistogramBucket(29, 82, 157, 255)
            ),
        )

        /**
         * Both modes resolve to opaque black, so switching ThemeMode does not change this token's
         * result.
         */
        object TooltipForeground : Token(
            id = "tooltip--foreground",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 255), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 255)
            ),
        )

        /**
         * Both entries are light greys, 242 in Dark and 229 in Light, and both are opaque.
         */
        object TooltipSurface : Token(
            id = "tooltip--surface",

            role = ColorRole.COMPONENT,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(242, 242, 242, 255), 
                ThemeMode.Light to HistogramBucket(229, 229, 229, 255)
            ),
        )

        /**
         * Every channel is 0 in both modes. Any bucket compared with this one is equal only if all
         * four channels are 0.
         */
        object Transparent : Token(
            id = "transparent",

            role = ColorRole.FOUNDATIONAL,
            themePairs = mapOf(
                ThemeMode.Dark to HistogramBucket(0, 0, 0, 0), 
                ThemeMode.Light to HistogramBucket(0, 0, 0, 0)
            ),
        )

        /**
         * From here on the constructor is called positionally, so arguments must stay in the order
         * id, role, themePairs. If a map literal ever repeated a ThemeMode key, mapOf would keep
         * the last pair for that key.
         */
        object ChipBorderDisabled : Token(
            "chip--border-disabled",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 51), ThemeMode.Light to HistogramBucket(128, 128, 128, 102)),
        )

        object ChipForeground : Token(
            "chip--foreground",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 179), ThemeMode.Light to HistogramBucket(0, 0, 0, 179)),
        )

        object ChipForegroundDisabled : Token(
            "chip--foreground-disabled",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 102), ThemeMode.Light to HistogramBucket(0, 0, 0, 102)),
        )

        object ChipForegroundSelected : Token(
            "chip--foreground-selected",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(0, 0, 0, 255), ThemeMode.Light to HistogramBucket(255, 255, 255, 255)),
        )

        /**
         * The channels are the reverse of ChipForegroundSelected (black in Dark, white in Light),
         * with alpha lowered from 255 to 102.
         */
        object ChipForegroundSelectedDisabled : Token(
            "chip--foreground-selected-disabled",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(0, 0, 0, 102), ThemeMode.Light to HistogramBucket(255, 255, 255, 102)),
        )

        object ChipSurface : Token(
            "chip--surface",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(0, 0, 0, 0), ThemeMode.Light to HistogramBucket(0, 0, 0, 0)),
        )

        object ChipSurfaceDisabled : Token(
            "chip--surface-disabled",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(0, 0, 0, 0), ThemeMode.Light to HistogramBucket(0, 0, 0, 0)),
        )

        object ChipSurfaceRipple : Token(
            "chip--surface-ripple",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 77), ThemeMode.Light to HistogramBucket(128, 128, 128, 77)),
        )

        object ChipSurfaceSelected : Token(
            "chip--surface-selected",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), ThemeMode.Light to HistogramBucket(0, 0, 0, 255)),
        )

        /**
         * Alpha differs by mode here, 102 in Dark and 128 in Light, while ChipForegroundDisabled
         * uses 102 for both.
         */
        object ChipSurfaceSelectedDisabled : Token(
            "chip--surface-selected-disabled",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 102), ThemeMode.Light to HistogramBucket(0, 0, 0, 128)),
        )

        object DialogSurface : Token(
            "dialog--surface",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(22, 22, 22, 255), ThemeMode.Light to HistogramBucket(255, 255, 255, 255)),
        )

        /**
         * High and low differ only in alpha per mode: Dark is 102 against 51, Light is 179 against
         * 102, all over grey 128.
         */
        object DividerBorderHigh : Token(
            "divider--border-high",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 102), ThemeMode.Light to HistogramBucket(128, 128, 128, 179)),
        )

        object DividerBorderLow : Token(
            "divider--border-low",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 51), ThemeMode.Light to HistogramBucket(128, 128, 128, 102)),
        )

        /**
         * FOREGROUND tokens flip between white in Dark and black in Light, except
         * ForegroundHighlight, which is reversed, and ForegroundProductBrand, which is the same in
         * both modes.
         */
        object Foreground : Token(
            "foreground",
            ColorRole.FOREGROUND,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 255), ThemeMode.Light to HistogramBucket(0, 0, 0, 255)),
        )

        /**
         * Alpha is not symmetric across modes: 128 for Dark and 153 for Light.
         */
        object ForegroundDim : Token(
            "foreground-dim",
            ColorRole.FOREGROUND,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 128), ThemeMode.Light to HistogramBucket(0, 0, 0, 153)),
        )

        object ForegroundHighlight : Token(
            "foreground-highlight",
            ColorRole.FOREGROUND,
            mapOf(ThemeMode.Dark to HistogramBucket(0, 0, 0, 255), ThemeMode.Light to HistogramBucket(255, 255, 255, 255)),
        )

        object ForegroundProductBrand : Token(
            "foreground-product-brand",
            ColorRole.FOREGROUND,
            mapOf(ThemeMode.Dark to HistogramBucket(229, 9, 20, 255), ThemeMode.Light to HistogramBucket(229, 9, 20, 255)),
        )

        object ForegroundSubtle : Token(
            "foreground-subtle",
            ColorRole.FOREGROUND,
            mapOf(ThemeMode.Dark to HistogramBucket(255, 255, 255, 179), ThemeMode.Light to HistogramBucket(0, 0, 0, 179)),
        )

        /**
         * The numbered grays get darker as the number rises: 196, 65, 45, 35 and 22 for 400
         * through 900. Gray800 and Gray900 repeat the Dark channels of SurfaceMid and SurfaceLow
         * as independent literals.
         */
        object Gray400 : Token(
            "gray-400",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(196, 196, 196, 255), ThemeMode.Light to HistogramBucket(196, 196, 196, 255)),
        )

        object Gray600 : Token(
            "gray-600",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(65, 65, 65, 255), ThemeMode.Light to HistogramBucket(65, 65, 65, 255)),
        )

        object Gray700 : Token(
            "gray-700",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(45, 45, 45, 255), ThemeMode.Light to HistogramBucket(45, 45, 45, 255)),
        )

        object Gray800 : Token(
            "gray-800",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(35, 35, 35, 255), ThemeMode.Light to HistogramBucket(35, 35, 35, 255)),
        )

        object Gray900 : Token(
            "gray-900",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(22, 22, 22, 255), ThemeMode.Light to HistogramBucket(22, 22, 22, 255)),
        )

        /**
         * GrayT10 and GrayT40 share the grey 128 used by many component tokens and differ only in
         * alpha, 26 and 102.
         */
        object GrayT10 : Token(
            "gray-t10",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 26), ThemeMode.Light to HistogramBucket(128, 128, 128, 26)),
        )

        object GrayT40 : Token(
            "gray-t40",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 102), ThemeMode.Light to HistogramBucket(128, 128, 128, 102)),
        )

        /**
         * The Green400 bucket (43, 184, 113, 255) equals both entries of SurfaceSystemSuccess.
         */
        object Green400 : Token(
            "green-400",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(43, 184, 113, 255), ThemeMode.Light to HistogramBucket(43, 184, 113, 255)),
        )

        object Green500 : Token(
            "green-500",
            ColorRole.FOUNDATIONAL,
            mapOf(ThemeMode.Dark to HistogramBucket(10, 163, 86, 255), ThemeMode.Light to HistogramBucket(10, 163, 86, 255)),
        )

        object InputBorder : Token(
            "input--border",
            ColorRole.COMPONENT,
            mapOf(ThemeMode.Dark to HistogramBucket(128, 128, 128, 179), ThemeMode.Light to HistogramBucket(128, 128, 128, 179)),
        )

        /**
         * Nine constants. Because the enum is nested in Token, the objects above refer to it
         * unqualified, while code outside must name it through CompositeMetrics.Token. Adding a
         * constant forces a new branch in any exhaustive when expression over ColorRole, and
         * reordering constants changes their ordinal values.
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

    // Text colours and styles by role.
    object TextColors {
        /**
         * Primary extends the package-level Token.Color rather than the nested
         * CompositeMetrics.Token, so it is not part of the sealed Token hierarchy above and has no
         * themePairs. The supertype is fully qualified because inside CompositeMetrics the simple
         * name Token resolves to the nested sealed class. The category argument comes from
         * Token.Color's own ColorCategory, not from ColorRole.
         */
        object Primary : com.netflix.hawkins.consumer.tokens.Token.Color("primary", com.netflix.hawkins.consumer.tokens.Token.Color.ColorCategory.COMPONENT, themed(Rgba(255, 255, 255, 255), Rgba(0, 0, 0, 255)))
    }
    /**
     * Both styles pass every argument positionally, so the three trailing Ints must stay in the
     * order the Typography constructor declares. Body uses 400, 16 and 24, and Title uses 700, 20
     * and 30.
     */
    object TextStyles {
        object Body : com.netflix.hawkins.consumer.tokens.Token.Typography("body", com.netflix.hawkins.consumer.tokens.Token.Typography.Category.BODY, com.netflix.hawkins.consumer.tokens.Token.Typography.FontFamily.NETFLIX_SANS, 400, 16, 24)
        /**
         * Title differs from Body in its Category (HEADING instead of BODY) and in all three
         * trailing Ints, but shares the same FontFamily constant.
         */
        object Title : com.netflix.hawkins.consumer.tokens.Token.Typography("title", com.netflix.hawkins.consumer.tokens.Token.Typography.Category.HEADING, com.netflix.hawkins.consumer.tokens.Token.Typography.FontFamily.NETFLIX_SANS, 700, 20, 30)
    }
}
