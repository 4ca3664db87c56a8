/*
 * Maps each input variant to a fixed set of Dp measurements, each taken from the numeric value of
 * a Dimension token and turned into Dp with .dp. Callers pick an entry and read its fields; the
 * entries hold no mutable state and do not depend on each other. Bottom, start and end padding
 * fall back to 0.dp when an entry does not set them.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Tokens.Dimension

/** Input measurements for each input variant. */
internal enum class InputDimensions(
    val borderStrokeWidth: Dp,
    val borderRadius: Dp,
    val fontSize: Dp,
    val lineHeight: Dp,
    val disabledBorderStrokeWidth: Dp,
    val messageIconSize: Dp,
    val startMargin: Dp,
    val endMargin: Dp,
    val topPadding: Dp,

    val bottomPadding: Dp = 0.dp,
    val startPadding: Dp = 0.dp,
    val endPadding: Dp = 0.dp
) {
    /**
     * Standard input: sets all twelve measurements, each from its own Input-prefixed token, so no
     * constructor default applies.
     */
    Input(
        borderStrokeWidth = Dimension.InputBorderStrokeWidth.value.dp,
        borderRadius = Dimension.InputBorderRadius.value.dp,
        fontSize = Dimension.InputFontSize.value.dp,
        lineHeight = Dimension.InputLineHeight.value.dp,
        disabledBorderStrokeWidth = Dimension.InputDisabledBorderStrokeWidth.value.dp,
        messageIconSize = Dimension.InputMessageIconSize.value.dp,
        startMargin = Dimension.InputStartMargin.value.dp,
        endMargin = Dimension.InputEndMargin.value.dp,
        topPadding = Dimension.InputTopPadding.value.dp,
        bottomPadding = Dimension.InputBottomPadding.value.dp,
        startPadding = Dimension.InputStartPadding.value.dp,
        endPadding = Dimension.InputEndPadding.value.dp
    ),
    /**
     * Phone number variant: also sets all twelve measurements, from InputPhoneNumber tokens, so it
     * can differ from Input in any of them, padding included.
     */
    InputPhoneNumber(
        borderStrokeWidth = Dimension.InputPhoneNumberBorderStrokeWidth.value.dp,
        borderRadius = Dimension.InputPhoneNumberBorderRadius.value.dp,
        fontSize = Dimension.InputPhoneNumberFontSize.value.dp,
        lineHeight = Dimension.InputPhoneNumberLineHeight.value.dp,
        disabledBorderStrokeWidth = Dimension.InputPhoneNumberDisabledBorderStrokeWidth.value.dp,
        messageIconSize = Dimension.InputPhoneNumberMessageIconSize.value.dp,
        startMargin = Dimension.InputPhoneNumberStartMargin.value.dp,
        endMargin = Dimension.InputPhoneNumberEndMargin.value.dp,
        topPadding = Dimension.InputPhoneNumberTopPadding.value.dp,
        bottomPadding = Dimension.InputPhoneNumberBottomPadding.value.dp,
        startPadding = Dimension.InputPhoneNumberStartPadding.value.dp,
        endPadding = Dimension.InputPhoneNumberEndPadding.value.dp
    ),
    /**
     * Text area variant: sets only nine measurements, so bottomPadding, startPadding and
     * endPadding take the 0.dp defaults. A text area therefore has no bottom, start or end
     * padding, whatever the tokens hold. The semicolon ends the entry list.
     */
    InputTextArea(
        borderStrokeWidth = Dimension.InputTextAreaBorderStrokeWidth.value.dp,
        borderRadius = Dimension.InputTextAreaBorderRadius.value.dp,
        fontSize = Dimension.InputTextAreaFontSize.value.dp,
        lineHeight = Dimension.InputTextAreaLineHeight.value.dp,
        disabledBorderStrokeWidth = Dimension.InputTextAreaDisabledBorderStrokeWidth.value.dp,
        messageIconSize = Dimension.InputTextAreaMessageIconSize.value.dp,
        startMargin = Dimension.InputTextAreaStartMargin.value.dp,
        endMargin = Dimension.InputTextAreaEndMargin.value.dp,
        topPadding = Dimension.InputTextAreaTopPadding.value.dp
    );
}
