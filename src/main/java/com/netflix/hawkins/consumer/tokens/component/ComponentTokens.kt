/*
 * Holds Compose design tokens for two button components, grouped into colors, dimensions and text
 * styles. Button is an immutable data class. Its generated equals and hashCode call into its
 * nested Colors and Dimensions, which override those methods by hand over every constructor
 * property, and into its nested Typographies, which is itself a data class. ButtonCountdown is
 * filled in by mutation instead: its three group references are lateinit and must all be assigned
 * before equals, hashCode or toString reads them. Its nested Colors and Dimensions start from
 * Transparent and Dp(0f) defaults. In each hand-written pair, hashCode folds the same properties
 * that equals compares, so instances that compare equal also hash alike.
 */
package com.netflix.hawkins.consumer.tokens.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Declares no members beyond nested types, so the token classes are reached through it as
 * ComponentTokens.Button and ComponentTokens.ButtonCountdown.
 */
interface ComponentTokens {
    /**
     * As a data class, its generated equals, hashCode, toString and copy work on the three groups.
     * Two Buttons compare structurally only because Colors and Dimensions override equals and
     * hashCode below; without those overrides they would compare by reference. copy is shallow and
     * shares the nested group instances.
     */
    data class Button(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies
    ) {
        /**
         * Immutable set of one Color per button role and state. It is a plain class rather than a
         * data class, so equals, hashCode and toString are written out below and must name every
         * constructor property. A property added here but left out of equals and hashCode would be
         * ignored when Buttons are compared.
         */
        class Colors(
            val borderSupplemental: Color,
            val borderSupplementalDisabled: Color,
            val borderSupplementalPressed: Color,
            val foregroundBrand: Color,
            val foregroundBrandDisabled: Color,
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSupplemental: Color,
            val foregroundSupplementalDisabled: Color,
            val foregroundTertiary: Color,
            val foregroundTertiaryDisabled: Color,
            val surfaceBrand: Color,
            val surfaceBrandDisabled: Color,
            val surfaceBrandPressed: Color,
            val surfaceBrandRipple: Color,
            val surfacePrimary: Color,
            val surfacePrimaryDisabled: Color,
            val surfacePrimaryPressed: Color,
            val surfacePrimaryRipple: Color,
            val surfaceSecondary: Color,
            val surfaceSecondaryDisabled: Color,
            val surfaceSecondaryPressed: Color,
            val surfaceSecondaryRipple: Color,
            val surfaceSupplemental: Color,
            val surfaceSupplementalDisabled: Color,
            val surfaceSupplementalPressed: Color,
            val surfaceSupplementalRipple: Color,
            val surfaceTertiary: Color,
            val surfaceTertiaryPressed: Color,
            val surfaceTertiaryRipple: Color
        ) {
            /**
             * Hand-written counterpart of a data class equals over every constructor property;
             * Button's generated equals delegates to it for the colors group.
             */
            override fun equals(other: Any?): Boolean {
                // Same-reference check returns early and skips the property-by-property
                // comparison.
                if (this === other) return true
                // Any other type, and null, is never equal; the smart cast after this check gives
                // access to other's properties.
                if (other !is Colors) return false
                // Returns at the first Color that differs, so later lines run only while every
                // earlier property matched. Color compares by its underlying value.
                if (borderSupplemental != other.borderSupplemental) return false
                if (borderSupplementalDisabled != other.borderSupplementalDisabled) return false
                if (borderSupplementalPressed != other.borderSupplementalPressed) return false
                if (foregroundBrand != other.foregroundBrand) return false
                if (foregroundBrandDisabled != other.foregroundBrandDisabled) return false
                if (foregroundPrimary != other.foregroundPrimary) return false
                if (foregroundPrimaryDisabled != other.foregroundPrimaryDisabled) return false
                if (foregroundSecondary != other.foregroundSecondary) return false
                if (foregroundSecondaryDisabled != other.foregroundSecondaryDisabled) return false
                if (foregroundSupplemental != other.foregroundSupplemental) return false
                if (foregroundSupplementalDisabled != other.foregroundSupplementalDisabled) return false
                if (foregroundTertiary != other.foregroundTertiary) return false
                if (foregroundTertiaryDisabled != other.foregroundTertiaryDisabled) return false
                if (surfaceBrand != other.surfaceBrand) return false
                if (surfaceBrandDisabled != other.surfaceBrandDisabled) return false
                if (surfaceBrandPressed != other.surfaceBrandPressed) return false
                if (surfaceBrandRipple != other.surfaceBrandRipple) return false
                if (surfacePrimary != other.surfacePrimary) return false
                if (surfacePrimaryDisabled != other.surfacePrimaryDisabled) return false
                if (surfacePrimaryPressed != other.surfacePrimaryPressed) return false
                if (surfacePrimaryRipple != other.surfacePrimaryRipple) return false
                if (surfaceSecondary != other.surfaceSecondary) return false
                if (surfaceSecondaryDisabled != other.surfaceSecondaryDisabled) return false
                if (surfaceSecondaryPressed != other.surfaceSecondaryPressed) return false
                if (surfaceSecondaryRipple != other.surfaceSecondaryRipple) return false
                if (surfaceSupplemental != other.surfaceSupplemental) return false
                if (surfaceSupplementalDisabled != other.surfaceSupplementalDisabled) return false
                if (surfaceSupplementalPressed != other.surfaceSupplementalPressed) return false
                if (surfaceSupplementalRipple != other.surfaceSupplementalRipple) return false
                if (surfaceTertiary != other.surfaceTertiary) return false
                if (surfaceTertiaryPressed != other.surfaceTertiaryPressed) return false
                if (surfaceTertiaryRipple != other.surfaceTertiaryRipple) return false
                // Reached only when every property matched.
                return true
            }

            override fun hashCode(): Int {
                // Seeds the hash with the first property, then for each next one multiplies by 31
                // and adds its hash, so order matters. For example, property hashes 1 then 2 give
                // 31 * 1 + 2 = 33, while 2 then 1 give 63. Int overflow wraps silently, which does
                // not affect hashing.
                var result = borderSupplemental.hashCode()
                result = 31 * result + borderSupplementalDisabled.hashCode()
                result = 31 * result + borderSupplementalPressed.hashCode()
                result = 31 * result + foregroundBrand.hashCode()
                result = 31 * result + foregroundBrandDisabled.hashCode()
                result = 31 * result + foregroundPrimary.hashCode()
                result = 31 * result + foregroundPrimaryDisabled.hashCode()
                result = 31 * result + foregroundSecondary.hashCode()
                result = 31 * result + foregroundSecondaryDisabled.hashCode()
                result = 31 * result + foregroundSupplemental.hashCode()
                result = 31 * result + foregroundSupplementalDisabled.hashCode()
                result = 31 * result + foregroundTertiary.hashCode()
                result = 31 * result + foregroundTertiaryDisabled.hashCode()
                result = 31 * result + surfaceBrand.hashCode()
                result = 31 * result + surfaceBrandDisabled.hashCode()
                result = 31 * result + surfaceBrandPressed.hashCode()
                result = 31 * result + surfaceBrandRipple.hashCode()
                result = 31 * result + surfacePrimary.hashCode()
                result = 31 * result + surfacePrimaryDisabled.hashCode()
                result = 31 * result + surfacePrimaryPressed.hashCode()
                result = 31 * result + surfacePrimaryRipple.hashCode()
                result = 31 * result + surfaceSecondary.hashCode()
                result = 31 * result + surfaceSecondaryDisabled.hashCode()
                result = 31 * result + surfaceSecondaryPressed.hashCode()
                result = 31 * result + surfaceSecondaryRipple.hashCode()
                result = 31 * result + surfaceSupplemental.hashCode()
                result = 31 * result + surfaceSupplementalDisabled.hashCode()
                result = 31 * result + surfaceSupplementalPressed.hashCode()
                result = 31 * result + surfaceSupplementalRipple.hashCode()
                result = 31 * result + surfaceTertiary.hashCode()
                result = 31 * result + surfaceTertiaryPressed.hashCode()
                result = 31 * result + surfaceTertiaryRipple.hashCode()
                return result
            }

            override fun toString(): String {
                // Concatenates every property as name=value in declaration order, each rendered by
                // Color's own toString. The printed simple name Colors is the same as
                // ButtonCountdown.Colors output, so only the property names show which class
                // produced it.
                return "Colors(" +
                        "borderSupplemental=${borderSupplemental}, " +
                        "borderSupplementalDisabled=${borderSupplementalDisabled}, " +
                        "borderSupplementalPressed=${borderSupplementalPressed}, " +
                        "foregroundBrand=${foregroundBrand}, " +
                        "foregroundBrandDisabled=${foregroundBrandDisabled}, " +
                        "foregroundPrimary=${foregroundPrimary}, " +
                        "foregroundPrimaryDisabled=${foregroundPrimaryDisabled}, " +
                        "foregroundSecondary=${foregroundSecondary}, " +
                        "foregroundSecondaryDisabled=${foregroundSecondaryDisabled}, " +
                        "foregroundSupplemental=${foregroundSupplemental}, " +
                        "foregroundSupplementalDisabled=${foregroundSupplementalDisabled}, " +
                        "foregroundTertiary=${foregroundTertiary}, " +
                        "foregroundTertiaryDisabled=${foregroundTertiaryDisabled}, " +
                        "surfaceBrand=${surfaceBrand}, " +
                        "surfaceBrandDisabled=${surfaceBrandDisabled}, " +
                        "surfaceBrandPressed=${surfaceBrandPressed}, " +
                        "surfaceBrandRipple=${surfaceBrandRipple}, " +
                        "surfacePrimary=${surfacePrimary}, " +
                        "surfacePrimaryDisabled=${surfacePrimaryDisabled}, " +
                        "surfacePrimaryPressed=${surfacePrimaryPressed}, " +
                        "surfacePrimaryRipple=${surfacePrimaryRipple}, " +
                        "surfaceSecondary=${surfaceSecondary}, " +
                        "surfaceSecondaryDisabled=${surfaceSecondaryDisabled}, " +
                        "surfaceSecondaryPressed=${surfaceSecondaryPressed}, " +
                        "surfaceSecondaryRipple=${surfaceSecondaryRipple}, " +
                        "surfaceSupplemental=${surfaceSupplemental}, " +
                        "surfaceSupplementalDisabled=${surfaceSupplementalDisabled}, " +
                        "surfaceSupplementalPressed=${surfaceSupplementalPressed}, " +
                        "surfaceSupplementalRipple=${surfaceSupplementalRipple}, " +
                        "surfaceTertiary=${surfaceTertiary}, " +
                        "surfaceTertiaryPressed=${surfaceTertiaryPressed}, " +
                        "surfaceTertiaryRipple=${surfaceTertiaryRipple}" +
                        ")"
            }
        }

        /**
         * Immutable spacing and corner sizes in Dp for the button. Like Colors, it is a plain
         * class whose hand-written equals, hashCode and toString must cover the same properties so
         * that Button's generated equality sees them.
         */
        class Dimensions(
            val borderRadius: Dp,
            val borderRadiusLarge: Dp,
            val borderRadiusSmall: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBottom: Dp,
            val spaceBottomLarge: Dp,
            val spaceBottomSmall: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalLarge: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTop: Dp,
            val spaceTopLarge: Dp,
            val spaceTopSmall: Dp
        ) {
            /**
             * Each Dp is compared with ==. Keep this field list
             * in step with hashCode and toString below, or equal instances may hash differently.
             */
            override fun equals(other: Any?): Boolean {
                // Identity short-circuit, followed by a type check that also rejects null before
                // any Dp is read.
                if (this === other) return true
                if (other !is Dimensions) return false
                // Dp wraps a Float, so two instances built from identical numbers compare equal.
                // The first mismatch returns false without checking the rest.
                if (borderRadius != other.borderRadius) return false
                if (borderRadiusLarge != other.borderRadiusLarge) return false
                if (borderRadiusSmall != other.borderRadiusSmall) return false
                if (borderWidth != other.borderWidth) return false
                if (spaceBetweenIconText != other.spaceBetweenIconText) return false
                if (spaceBottom != other.spaceBottom) return false
                if (spaceBottomLarge != other.spaceBottomLarge) return false
                if (spaceBottomSmall != other.spaceBottomSmall) return false
                if (spaceHorizontal != other.spaceHorizontal) return false
                if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
                if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
                if (spaceTop != other.spaceTop) return false
                if (spaceTopLarge != other.spaceTopLarge) return false
                if (spaceTopSmall != other.spaceTopSmall) return false
                return true
            }

            /**
             * Equality here goes through Dp equality rather than ==, so hashing must go
             * through Dp.hashCode for the same fields. Instances that equals accepts must
             * hash alike. Add, remove or rename a field in equals, hashCode and toString together,
             * always using the Dp pair, the Dp hashCode.
             */
            override fun hashCode(): Int {
                // Same 31-based fold as Colors.hashCode, taken over the properties in the order
                // equals checks them. With three properties hashing a, b and c, the result is 31 *
                // (31 * a + b) + c.
                var result = borderRadius.hashCode()
                result = 31 * result + borderRadiusLarge.hashCode()
                result = 31 * result + borderRadiusSmall.hashCode()
                result = 31 * result + borderWidth.hashCode()
                result = 31 * result + spaceBetweenIconText.hashCode()
                result = 31 * result + spaceBottom.hashCode()
                result = 31 * result + spaceBottomLarge.hashCode()
                result = 31 * result + spaceBottomSmall.hashCode()
                result = 31 * result + spaceHorizontal.hashCode()
                result = 31 * result + spaceHorizontalLarge.hashCode()
                result = 31 * result + spaceHorizontalSmall.hashCode()
                result = 31 * result + spaceTop.hashCode()
                result = 31 * result + spaceTopLarge.hashCode()
                result = 31 * result + spaceTopSmall.hashCode()
                return result
            }

            /**
             * Each value is rendered through Dp.toString rather than its raw value's
             * toString, so this output is not the same as printing the raw fields.
             */
            override fun toString(): String {
                // Lists names and Dp text in declaration order; borderWidth appears here but has
                // no counterpart in ButtonCountdown.Dimensions.
                return "Dimensions(" +
                    "borderRadius=${borderRadius}, " +
                    "borderRadiusLarge=${borderRadiusLarge}, " +
                    "borderRadiusSmall=${borderRadiusSmall}, " +
                    "borderWidth=${borderWidth}, " +
                    "spaceBetweenIconText=${spaceBetweenIconText}, " +
                    "spaceBottom=${spaceBottom}, " +
                    "spaceBottomLarge=${spaceBottomLarge}, " +
                    "spaceBottomSmall=${spaceBottomSmall}, " +
                    "spaceHorizontal=${spaceHorizontal}, " +
                    "spaceHorizontalLarge=${spaceHorizontalLarge}, " +
                    "spaceHorizontalSmall=${spaceHorizontalSmall}, " +
                    "spaceTop=${spaceTop}, " +
                    "spaceTopLarge=${spaceTopLarge}, " +
                    "spaceTopSmall=${spaceTopSmall}" +
                    ")"
            }
        }

        /**
         * As a data class, it gets equals, hashCode and toString generated from all of its
         * TextStyle properties, so unlike Colors and Dimensions nothing has to be kept in step by
         * hand when a style is added.
         */
        data class Typographies(
            val text: TextStyle,
            val textBrand: TextStyle,
            val textBrandLarge: TextStyle,
            val textBrandSmall: TextStyle,
            val textLarge: TextStyle,
            val textPrimary: TextStyle,
            val textPrimaryLarge: TextStyle,
            val textPrimarySmall: TextStyle,
            val textSecondary: TextStyle,
            val textSecondaryLarge: TextStyle,
            val textSecondarySmall: TextStyle,
            val textSmall: TextStyle,
            val textSupplemental: TextStyle,
            val textSupplementalLarge: TextStyle,
            val textSupplementalSmall: TextStyle,
            val textTertiary: TextStyle,
            val textTertiaryLarge: TextStyle,
            val textTertiarySmall: TextStyle
        )
    }

    /**
     * Mutable token holder that is filled in after construction. Its three group references start
     * unset, and reading any of them before assignment throws
     * UninitializedPropertyAccessException. equals, hashCode and toString all read these
     * references, so they work fully only once every group has been assigned.
     */
    class ButtonCountdown {
        /**
         * Inside this class the simple name Typographies resolves to the nested
         * ButtonCountdown.Typographies, not Button.Typographies; the same holds for Dimensions and
         * Colors on the next lines.
         */
        lateinit var typographies: Typographies
        lateinit var dimensions: Dimensions
        lateinit var colors: Colors

        override fun equals(other: Any?): Boolean {
            // Comparing an instance with itself returns true here even when no group has been
            // assigned, because no lateinit property has been read yet.
            if (this === other) return true
            // null and other types return false, also without reading the lateinit properties.
            if (other !is ButtonCountdown) return false

            // Checks colors, then dimensions, then typographies, the reverse of declaration order.
            // If a group is unassigned on this instance or on other, the read throws instead of
            // returning false.
            if (colors != other.colors) return false
            if (dimensions != other.dimensions) return false
            if (typographies != other.typographies) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the groups in the same order equals checks them. Every nested token is a
            // var, so the result changes whenever a token is reassigned, and an instance must not
            // be changed while it is held in a hash-based set or used as a map key.
            var result = colors.hashCode()
            result = 31 * result + dimensions.hashCode()
            result = 31 * result + typographies.hashCode()
            return result
        }

        override fun toString(): String {
            // The templates call each group's toString, so a fully assigned instance prints its
            // whole nested token tree, while an unassigned group makes this call throw.
            return "ButtonCountdown(" +
                    "colors=$colors, " +
                    "dimensions=$dimensions, " +
                    "typographies=$typographies" +
                    ")"
        }

        /**
         * Mutable color set in which every property has a default, so a new instance is complete
         * and two new instances compare equal until a property is changed.
         */
        class Colors {
            // Transparent has a raw color value of zero.
            var foreground: Color = Color.Transparent
            var foregroundFill: Color = Color.Transparent
            var foregroundTrack: Color = Color.Transparent
            var surface: Color = Color.Transparent
            var surfaceFill: Color = Color.Transparent
            var surfaceFillPressed: Color = Color.Transparent
            var surfacePressed: Color = Color.Transparent
            var surfaceRipple: Color = Color.Transparent
            var surfaceTrack: Color = Color.Transparent
            var surfaceTrackPressed: Color = Color.Transparent

            override fun equals(other: Any?): Boolean {
                // Identity and type checks come first, so null and unrelated types return false
                // before any Color is read.
                if (this === other) return true
                if (other !is Colors) return false

                // Checks the ten properties in declaration order and stops at the first mismatch.
                // For example, two instances that differ only in surfaceTrackPressed pass nine
                // checks before returning false.
                if (foreground != other.foreground) return false
                if (foregroundFill != other.foregroundFill) return false
                if (foregroundTrack != other.foregroundTrack) return false
                if (surface != other.surface) return false
                if (surfaceFill != other.surfaceFill) return false
                if (surfaceFillPressed != other.surfaceFillPressed) return false
                if (surfacePressed != other.surfacePressed) return false
                if (surfaceRipple != other.surfaceRipple) return false
                if (surfaceTrack != other.surfaceTrack) return false
                if (surfaceTrackPressed != other.surfaceTrackPressed) return false

                return true
            }

            override fun hashCode(): Int {
                // Same 31-multiplier fold as the other hashCode methods. It reads the current var
                // values, so the hash stays stable only while no property is reassigned.
                var result = foreground.hashCode()
                result = 31 * result + foregroundFill.hashCode()
                result = 31 * result + foregroundTrack.hashCode()
                result = 31 * result + surface.hashCode()
                result = 31 * result + surfaceFill.hashCode()
                result = 31 * result + surfaceFillPressed.hashCode()
                result = 31 * result + surfacePressed.hashCode()
                result = 31 * result + surfaceRipple.hashCode()
                result = 31 * result + surfaceTrack.hashCode()
                result = 31 * result + surfaceTrackPressed.hashCode()
                return result
            }

            override fun toString(): String {
                // Prints the simple name Colors, identical to Button.Colors output. The entries
                // foregroundFill and the track entries are what tell the two apart.
                return "Colors(" +
                        "foreground=${foreground}, " +
                        "foregroundFill=${foregroundFill}, " +
                        "foregroundTrack=${foregroundTrack}, " +
                        "surface=${surface}, " +
                        "surfaceFill=${surfaceFill}, " +
                        "surfaceFillPressed=${surfaceFillPressed}, " +
                        "surfacePressed=${surfacePressed}, " +
                        "surfaceRipple=${surfaceRipple}, " +
                        "surfaceTrack=${surfaceTrack}, " +
                        "surfaceTrackPressed=${surfaceTrackPressed}" +
                        ")"
            }
        }

        /**
         * Mutable counterpart of Button.Dimensions without a borderWidth property. Every value
         * starts at Dp(0f), so an unassigned size reads as zero rather than throwing.
         */
        class Dimensions {
            var borderRadius: Dp = Dp(0f)
            var borderRadiusLarge: Dp = Dp(0f)
            var borderRadiusSmall: Dp = Dp(0f)
            var spaceBetweenIconText: Dp = Dp(0f)
            var spaceBottom: Dp = Dp(0f)
            var spaceBottomLarge: Dp = Dp(0f)
            var spaceBottomSmall: Dp = Dp(0f)
            var spaceHorizontal: Dp = Dp(0f)
            var spaceHorizontalLarge: Dp = Dp(0f)
            var spaceHorizontalSmall: Dp = Dp(0f)
            var spaceTop: Dp = Dp(0f)
            var spaceTopLarge: Dp = Dp(0f)
            var spaceTopSmall: Dp = Dp(0f)

            override fun equals(other: Any?): Boolean {
                // The identity check returns true at once, and the next check rejects null and
                // other types before any Dp is compared.
                if (this === other) return true
                if (other !is Dimensions) return false

                // Same Dp equality comparison as Button.Dimensions. It must stay paired
                // with the Dp.hashCode calls in hashCode below.
                if (borderRadius != other.borderRadius) return false
                if (borderRadiusLarge != other.borderRadiusLarge) return false
                if (borderRadiusSmall != other.borderRadiusSmall) return false
                if (spaceBetweenIconText != other.spaceBetweenIconText) return false
                if (spaceBottom != other.spaceBottom) return false
                if (spaceBottomLarge != other.spaceBottomLarge) return false
                if (spaceBottomSmall != other.spaceBottomSmall) return false
                if (spaceHorizontal != other.spaceHorizontal) return false
                if (spaceHorizontalLarge != other.spaceHorizontalLarge) return false
                if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
                if (spaceTop != other.spaceTop) return false
                if (spaceTopLarge != other.spaceTopLarge) return false
                if (spaceTopSmall != other.spaceTopSmall) return false

                return true
            }

            /**
             * Uses Dp.hashCode to agree with the Dp equality checks in equals. Each
             * property appears once here, in the same order as in equals.
             */
            override fun hashCode(): Int {
                // Folds the thirteen Dp hashes with multiplier 31. Because every default is
                // Dp(0f), new instances hash alike, which matches equals treating them as equal.
                var result = borderRadius.hashCode()
                result = 31 * result + borderRadiusLarge.hashCode()
                result = 31 * result + borderRadiusSmall.hashCode()
                result = 31 * result + spaceBetweenIconText.hashCode()
                result = 31 * result + spaceBottom.hashCode()
                result = 31 * result + spaceBottomLarge.hashCode()
                result = 31 * result + spaceBottomSmall.hashCode()
                result = 31 * result + spaceHorizontal.hashCode()
                result = 31 * result + spaceHorizontalLarge.hashCode()
                result = 31 * result + spaceHorizontalSmall.hashCode()
                result = 31 * result + spaceTop.hashCode()
                result = 31 * result + spaceTopLarge.hashCode()
                result = 31 * result + spaceTopSmall.hashCode()
                return result
            }

            /**
             * Safe to call on a new instance, since every property has a 0f default. Values go
             * through Dp.toString.
             */
            override fun toString(): String {
                // Same layout as Button.Dimensions.toString without the borderWidth entry, with
                // values printed as they stand at the time of the call.
                return "Dimensions(" +
                        "borderRadius=${borderRadius}, " +
                        "borderRadiusLarge=${borderRadiusLarge}, " +
                        "borderRadiusSmall=${borderRadiusSmall}, " +
                        "spaceBetweenIconText=${spaceBetweenIconText}, " +
                        "spaceBottom=${spaceBottom}, " +
                        "spaceBottomLarge=${spaceBottomLarge}, " +
                        "spaceBottomSmall=${spaceBottomSmall}, " +
                        "spaceHorizontal=${spaceHorizontal}, " +
                        "spaceHorizontalLarge=${spaceHorizontalLarge}, " +
                        "spaceHorizontalSmall=${spaceHorizontalSmall}, " +
                        "spaceTop=${spaceTop}, " +
                        "spaceTopLarge=${spaceTopLarge}, " +
                        "spaceTopSmall=${spaceTopSmall}" +
                        ")"
            }
        }

        /**
         * Unlike the sibling Colors and Dimensions, these styles have no defaults. Each is
         * lateinit, so hashCode and toString throw until text, textLarge and textSmall are all
         * assigned. equals also throws, except where its identity and type checks return first.
         */
        class Typographies {
            lateinit var text: TextStyle
            lateinit var textLarge: TextStyle
            lateinit var textSmall: TextStyle

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Typographies) return false
                
                // TextStyle has its own structural equals, so two separately built but identical
                // styles compare equal here. An unassigned style on either side throws at its
                // read.
                if (text != other.text) return false
                if (textLarge != other.textLarge) return false
                if (textSmall != other.textSmall) return false
                
                return true
            }

            override fun hashCode(): Int {
                // Reads all three styles, so this throws if any of them is still unassigned. It
                // mixes the values with the same 31 multiplier as the other token classes.
                var result = text.hashCode()
                result = 31 * result + textLarge.hashCode()
                result = 31 * result + textSmall.hashCode()
                return result
            }
            
            override fun toString(): String {
                // The templates read each lateinit style, so logging an instance that has not been
                // fully filled in throws rather than printing a placeholder.
                return "Typographies(" +
                        "text=$text, " +
                        "textLarge=$textLarge, " +
                        "textSmall=$textSmall" +
                        ")"
            }
        }
    }
}
