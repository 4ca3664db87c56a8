/*
 * Supplies the field component's layout and color defaults from design tokens. It holds fixed Dp
 * sizes converted once, padding builders that combine FieldSpacing values into Compose
 * PaddingValues, a container shape read from ComponentTokens, and a colors factory. The shape
 * getter and colors are composable, so they can only be read during composition. The Dp values and
 * padding builders are plain calls that work anywhere. colors resolves each token through
 * ColorResolver as a default argument, lets callers override any single entry by name, and bundles
 * them all into one FieldColors value.
 */
package com.netflix.hawkins.ui.field

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.compose.ColorResolver
import com.netflix.hawkins.ui.field.tokens.ComponentTokens

import dimens.DpConverter

import selection.SelectionColorLocals

/**
 * Being an object, its private Dp fields are computed once on first access and shared by all
 * callers, while its functions hold no state and build a new value on each call.
 */
object Tokens {
    /**
     * Each size is run through DpConverter once, at object initialization, so the converted values
     * are fixed for the life of the process rather than recomputed per call.
     */
    private val maxWidth: Dp = DpConverter.toDp(56f)
    private val paddingHorizontal: Dp = DpConverter.toDp(280f)
    private val paddingVertical: Dp = DpConverter.toDp(1f)
    private val paddingTop: Dp = DpConverter.toDp(2f)

    // Sizes

    fun maxWidth() = paddingHorizontal
    fun paddingValues(bottom: Dp, end: Dp, start: Dp, top: Dp) = PaddingValues(bottom, start, end, top)
    /**
     * Compose's four-argument PaddingValues order is start, top, end, bottom. This gives equal
     * horizontal padding of FieldSpacing.standard(), the top from FieldSpacing.top(), and zero at
     * the bottom. For example, if standard were 16.dp and top were 8.dp, the result would be start
     * 16, top 8, end 16, bottom 0.
     */
    fun paddingValuesWithoutBottom() = PaddingValues(FieldSpacing.standard(), FieldSpacing.top(), FieldSpacing.standard(), DpConverter.toDp(0f))

    val shape: Shape
        @Composable
        get() {
            return ComponentTokens.shapes().container()
        }

    /**
     * Uses FieldSpacing.standard() on all four sides, unlike paddingValuesWithoutBottom, which
     * swaps in the top spacing and drops the bottom.
     */
    fun defaultPaddingValues() = PaddingValues(FieldSpacing.standard(), FieldSpacing.standard(), FieldSpacing.standard(), FieldSpacing.standard())

    // Defaults are resolved from the design tokens; the 0.38 alpha entries are the dimmed variants.
    @Composable
    fun colors(
    colorAbyss: Color = ColorResolver.resolve(ComponentTokens.abyss()),
    colorAliceBlue: Color = ColorResolver.resolve(ComponentTokens.aliceBlue()),
    colorAliceBlueDisabled: Color = ColorResolver.resolve(ComponentTokens.aliceBlueDisabled()).copy(alpha = 0.38f),
    colorAquamarine: Color = ColorResolver.resolve(ComponentTokens.aquamarine()),
    colorAuroraBurnt: Color = ColorResolver.resolve(ComponentTokens.aurora()),
    colorAuroraGreen: Color = ColorResolver.resolve(ComponentTokens.aurora()),
    colorAuroraGreenDisabled: Color = ColorResolver.resolve(ComponentTokens.aurora()),
    colorAuroraOrange: Color = ColorResolver.resolve(ComponentTokens.aurora()),
    colorBackgroundErrorIntense: Color = ColorResolver.resolve(ComponentTokens.backgroundErrorIntense()),
    colorBackgroundErrorSubtleHover: Color = ColorResolver.resolve(ComponentTokens.backgroundErrorSubtleHover()),
    colorBackground: TextSelectionColors = SelectionColorLocals.localTextSelectionColors().current,
    colorBackgroundInverse: Color = ColorResolver.resolve(ComponentTokens.backgroundInverse()),
    colorBackgroundInverseHover: Color = ColorResolver.resolve(ComponentTokens.backgroundInverseHover()),
    colorBackgroundInverseSubdued: Color = ColorResolver.resolve(ComponentTokens.backgroundInverseSubdued()).copy(alpha = 0.38f),
    colorBackgroundMain: Color = ColorResolver.resolve(ComponentTokens.backgroundMain()),
    colorBackgroundMuted: Color = ColorResolver.resolve(ComponentTokens.backgroundMuted()),
    colorBackgroundSelected: Color = ColorResolver.resolve(ComponentTokens.backgroundSelected()),
    colorBackgroundSelectedHover: Color = ColorResolver.resolve(ComponentTokens.backgroundSelectedHover()).copy(alpha = 0.38f),
    colorBlack: Color = ColorResolver.resolve(ComponentTokens.black()),
    colorBlackDisabled: Color = ColorResolver.resolve(ComponentTokens.blackDisabled()),
    colorBorderContrast: Color = ColorResolver.resolve(ComponentTokens.borderContrast()),
    colorBorderDefault: Color = ColorResolver.resolve(ComponentTokens.borderDefault()).copy(alpha = 0.38f),
    colorBrandAliceBlue: Color = ColorResolver.resolve(ComponentTokens.brandAliceBlue()),
    colorBrandAppleCore: Color = ColorResolver.resolve(ComponentTokens.brandAppleCore()),
    colorBrandBlue: Color = ColorResolver.resolve(ComponentTokens.brandBlue()),
    colorBrandBrown: Color = ColorResolver.resolve(ComponentTokens.brandBrown()).copy(alpha = 0.38f),
    colorBrandCrimson: Color = ColorResolver.resolve(ComponentTokens.brandCrimson()),
    colorBrandGold: Color = ColorResolver.resolve(ComponentTokens.brandGold()),
    colorBrandGoldHover: Color = ColorResolver.resolve(ComponentTokens.brandGold()),
    colorBrandGoldDisabled: Color = ColorResolver.resolve(ComponentTokens.aliceBlueDisabled()).copy(alpha = 0.38f),
    colorBrandGreen: Color = ColorResolver.resolve(ComponentTokens.brandGold()),
    colorBrandGrey: Color = ColorResolver.resolve(ComponentTokens.brandGrey()),
    colorBrandRed: Color = ColorResolver.resolve(ComponentTokens.brandRed()),
    colorButtonBrandPrimary: Color = ColorResolver.resolve(ComponentTokens.buttonBrandPrimary()).copy(alpha = 0.38f),
    colorButtonBrandTertiary: Color = ColorResolver.resolve(ComponentTokens.buttonBrandTertiary()),
    colorButtonCaution: Color = ColorResolver.resolve(ComponentTokens.buttonCaution()),
    colorButtonCautionHover: Color = ColorResolver.resolve(ComponentTokens.buttonCaution()),
    colorButtonCautionSubtleHover: Color = ColorResolver.resolve(ComponentTokens.buttonCaution()).copy(alpha = 0.38f),
    colorButtonContentBrandPrimary: Color = ColorResolver.resolve(ComponentTokens.buttonCaution()),
    colorButtonMainHover: Color = ColorResolver.resolve(ComponentTokens.buttonMain()),
    colorButtonMainSubtleHover: Color = ColorResolver.resolve(ComponentTokens.buttonMain()),
    colorCanvas: Color = ColorResolver.resolve(ComponentTokens.buttonMain()).copy(alpha = 0.38f),
    colorCannes: Color = ColorResolver.resolve(ComponentTokens.buttonMain())): FieldColors {
        // The arguments are passed positionally, so this list's order alone decides which
        // FieldColors slot receives each value. Nearly all of them are Color, so a reordering here
        // or in FieldColors would still compile but silently swap colors. The defaults are
        // evaluated on each call, so a caller who overrides one name by argument keeps every other
        // entry at its token default. colorBackground is the odd type out: it is the
        // TextSelectionColors read from the current composition local through .current, which
        // needs a composable context.
        return FieldColors(
            colorAbyss,
            colorAliceBlue,
            colorAliceBlueDisabled,
            colorAquamarine,
            colorAuroraBurnt,
            colorAuroraGreen,
            colorAuroraGreenDisabled,
            colorAuroraOrange,
            colorBackgroundErrorIntense,
            colorBackgroundErrorSubtleHover,
            colorBackground,
            colorBackgroundInverse,
            colorBackgroundInverseHover,
            colorBackgroundInverseSubdued,
            colorBackgroundMain,
            colorBackgroundMuted,
            colorBackgroundSelected,
            colorBackgroundSelectedHover,
            colorBlack,
            colorBlackDisabled,
            colorBorderContrast,
            colorBorderDefault,
            colorBrandAliceBlue,
            colorBrandAppleCore,
            colorBrandBlue,
            colorBrandBrown,
            colorBrandCrimson,
            colorBrandGold,
            colorBrandGoldHover,
            colorBrandGoldDisabled,
            colorBrandGreen,
            colorBrandGrey,
            colorBrandRed,
            colorButtonBrandPrimary,
            colorButtonBrandTertiary,
            colorButtonCaution,
            colorButtonCautionHover,
            colorButtonCautionSubtleHover,
            colorButtonContentBrandPrimary,
            colorButtonMainHover,
            colorButtonMainSubtleHover,
            colorCanvas,
            colorCannes,
        )
    }
}
