/*
 * Draws a single-line text field for this design system and prepares everything around it before
 * handing off to BaseInputField. Input gets its palette from inputColors, using the theme and
 * validation state, and its counter string from characterCounter. It reads a focus flag from the
 * interaction source, then builds optional composable slots for the supporting row, the leading
 * icon and the trailing icon. The same interaction source and error flag go to every color lookup
 * and to the field, so slot tints follow the field's own focus and error state. inputColors maps
 * each validation state to border and message tokens and fills the rest of the palette with fixed
 * tokens.
 */
package com.netflix.hawkins.consumer.component.input

import android.annotation.SuppressLint
import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.base.colors.InputColorDefaults
import com.netflix.hawkins.base.colors.InputColors
import com.netflix.hawkins.base.field.BaseInputField
import com.netflix.hawkins.consumer.component.text.ColorText
import com.netflix.hawkins.consumer.component.text.TokenText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf
import com.netflix.hawkins.consumer.tokens.compose.themeColor
import com.netflix.nfgsdk.R

/**
 * Input component to collect text or number from user.
 *
 * @param label text shown as the label of the input field.
 * @param value to be entered in input field.
 * @param onValueChange listener.
 * @param modifier applied to the input field.
 * @param enabled if enabled or not.
 * @param leadingIcon icon to be show at start of input field.
 * @param trailingIcon custom composable to be shown at end. Only used if [enabled] is *true*.
 * @param validationState item.
 * @param helpText message shown above the validation message.
 * @param variant of the input field.
 * @param visualTransformation for input text.
 * @param keyboardOptions for input field. By default, it is [KeyboardOptions.Default].
 * @param keyboardActions bind to keyboard ime action events.
 * @param interactionSource that will be used to dispatch the user's interactions.
 * @param theme used to resolve the colors.
 * @param maxLength shown in the character counter, if positive.
 */
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun Input(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: HawkinsIcon? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    validationState: InputValidationState = InputValidationState.None(""),
    helpText: String? = null,
    variant: InputVariant = InputVariant.Standard,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    theme: Theme = LocalTheme.current,
    maxLength: Int? = null,
) {
    // Starts true only when the validation state is Error. Its value is the error flag handed to
    // every color lookup below and to the field as isError.
    val showErrorMessage = remember { mutableStateOf(validationState is InputValidationState.Error) }
    val colors = inputColors(theme, validationState)
    val characterLimitText = characterCounter(value, maxLength)
    val fieldType = InputFieldType.Input
    // Held as state so that the label animation and the leading icon tint recompose when focus
    // enters or leaves the field.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Moves the label from its resting to its floating style once the field is focused or filled.
    val alphaValue = animateFloatAsState(
        if (!isFocused.value && value.isBlank()) 0.0f else 1.0f,
        label = "",
    )

    // The && binds tighter than ||, so the condition reads as (enabled and (message or maxLength))
    // or helpText. With enabled false and helpText "Hint", the row is still built but shows only
    // the help text, because the message and the counter also check enabled. With maxLength 0 the
    // row is built, but characterCounter returns null, so no counter is drawn.
    val supportingText: (@Composable () -> Unit)? =
        if (enabled && (validationState.message.isNotBlank() || maxLength != null) || helpText != null) {
            {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.d(),
                    verticalAlignment = Alignment.i(),
                ) {
                    // The weight gives this column all the width the counter does not take. Help
                    // text and the validation message stack with the field type's message spacing
                    // between them.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.spacedBy(fieldType.messageSpacing),
                    ) {
                        if (helpText != null) {
                            TokenText(
                                helpText,
                                color = Tokens.Colors.TextLabel,
                                typography = Tokens.Typography.Caption,
                            )
                        }
                        // A message is drawn only while enabled, so a disabled field never shows
                        // validation text even when one is set.
                        if (validationState.message.isNotBlank() && enabled) {
                            Row(verticalAlignment = Alignment.l()) {
                                // None can still carry a message, but it gets no status icon; only
                                // the text is drawn.
                                if (validationState !is InputValidationState.None) {
                                    validationState.StatusIcon(
                                        enabled,
                                        showErrorMessage.value,
                                        interactionSource,
                                        colors,
                                        k_2.p(
                                            Modifier
                                                .padding(vertical = fieldType.iconVerticalPadding)
                                                .padding(end = fieldType.iconEndPadding),
                                            16.dp,
                                        ),
                                    )
                                }
                                // The message color is looked up with the same enabled, error and
                                // interaction inputs as the icon, so both change together on focus
                                // or error.
                                ColorText(
                                    validationState.message,
                                    colors.messageColor(enabled, showErrorMessage.value, interactionSource).value,
                                    typography = Tokens.Typography.Caption,
                                )
                            }
                        }
                    }
                    // The counter needs both a positive maxLength and an enabled field. Disabling
                    // the field hides it even when a limit is set.
                    if (characterLimitText != null && enabled) {
                        ColorText(
                            characterLimitText,
                            colors.contentColor(enabled, showErrorMessage.value, interactionSource).value,
                            f_2.b(Modifier.align(Alignment.l()), IntrinsicSize.Max),
                            Tokens.Typography.Caption,
                        )
                    }
                }
            }
        } else {
            null
        }

    // The field's error styling comes from the remembered flag rather than from a fresh check of
    // validationState.
    val isError = showErrorMessage.value
    val textStyle: TextStyle = textStyleOf(Tokens.Typography.TextInput)

    // No slot is passed when there is no leading icon, so the field reserves no space for it.
    val prefixIcon: (@Composable () -> Unit)? =
        if (leadingIcon == null) {
            null
        } else {
            {
                val painter: Painter = painterResource(leadingIcon.drawableRes)
                // This uses the same test as the label animation. Unfocused with value "  " counts
                // as blank and takes the resting content color. Typing "a" or gaining focus
                // switches to the active content color.
                val tint = if (!isFocused.value && value.isBlank()) {
                    colors.contentColor(enabled, showErrorMessage.value, interactionSource).value
                } else {
                    colors.activeContentColor(enabled, showErrorMessage.value, interactionSource).value
                }
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = tint,
                )
            }
        }

    // A disabled field always shows the disabled icon, even when trailingIcon is set. This matches
    // the rule that trailingIcon is only used when enabled.
    val suffixIcon: (@Composable () -> Unit)? =
        if (!enabled) {
            {
                Icon(
                    painter = painterResource(HawkinsIcon.Defaults.disabledIconRes),
                    contentDescription = null,
                    tint = colors.messageColor(enabled, showErrorMessage.value, interactionSource).value,
                )
            }
        } else if (trailingIcon != null) {
            {
                // The caller's content can read LocalContentColor for its tint. That color is
                // computed with false as the error flag, so error state does not change the tint
                // given to the trailing content.
                CompositionLocalProvider(
                    LocalContentColor provides colors.contentColor(enabled, false, interactionSource).value,
                ) {
                    trailingIcon()
                }
            }
        } else {
            null
        }

    // All three line settings are fixed to one line, and prefix and suffix are always null.
    // Callers can only change the text through value and onValueChange.
    BaseInputField(
        value = value,
        onValueChange = { onValueChange(it) },
        variant = variant,
        fieldType = fieldType,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = {
            val labelStyle = lerp(
                textStyleOf(Tokens.Typography.LabelLarge),
                textStyleOf(Tokens.Typography.LabelSmall),
                alphaValue.value,
            )
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = colors.contentColor(enabled, showErrorMessage.value, interactionSource).value,
                style = labelStyle,
            )
        },
        leadingIcon = prefixIcon,
        trailingIcon = suffixIcon,
        prefix = null,
        suffix = null,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Returns the character limit count if maxLength is positive integer.
 */
@Composable
fun characterCounter(value: String, maxLength: Int?): String? {
    // Null or non-positive limits yield null, and the callers read that as "no counter". For value
    // "abc" and maxLength 10 the arguments are counter 3 and max 10. String.length counts UTF-16
    // units, so a character outside the Basic Multilingual Plane adds 2.
    return if (maxLength != null && maxLength > 0) {
        // ICU MessageFormat fills named placeholders from the map, so the string resource refers
        // to them by the names counter and max.
        MessageFormat.format(
            stringResource(R.string.input_character_counter_with_max),
            mapOf(
                "counter" to value.length,
                "max" to maxLength,
            ),
        )
    } else {
        null
    }
}

/**
 * Builds the full palette for the field from the theme and the validation state. Only the border
 * and supporting-text colors depend on the state. Text, container, label, prefix and suffix colors
 * come from fixed tokens, and each splits only between disabled and the other states.
 */
@Composable
fun inputColors(theme: Theme, validationState: InputValidationState): InputColors {
    val isNone = validationState is InputValidationState.None
    // None and Info share the default border, so an Info message is set apart from None only by
    // its message color. Error, Success and Warning each get their own border token.
    val borderColor = resolveColor(
        when (validationState) {
            is InputValidationState.None -> Tokens.Colors.BorderDefault
            is InputValidationState.Info -> Tokens.Colors.BorderDefault
            is InputValidationState.Error -> Tokens.Colors.BorderError
            is InputValidationState.Success -> Tokens.Colors.BorderSuccess
            is InputValidationState.Warning -> Tokens.Colors.BorderWarning
        },
        theme,
    )
    // This color is used for the supporting text in every state except disabled. A None message is
    // therefore drawn in the secondary text color.
    val messageColor = resolveColor(
        when (validationState) {
            is InputValidationState.None -> Tokens.Colors.TextSecondary
            is InputValidationState.Info -> Tokens.Colors.TextInfo
            is InputValidationState.Error -> Tokens.Colors.TextError
            is InputValidationState.Success -> Tokens.Colors.TextSuccess
            is InputValidationState.Warning -> Tokens.Colors.TextWarning
        },
        theme,
    )
    // A disabled field uses this color for supporting text whatever the validation state.
    val disabledMessageColor = themeColor(Tokens.Colors.TextDisabled)
    // Only the None state switches to the focused border on focus. Error, Success, Warning and
    // Info keep their state border while focused, so focus does not hide a validation state.
    val focusedBorderColor = if (isNone) resolveColor(Tokens.Colors.BorderFocused, theme) else borderColor
    // The container color is the same input background in all four states. Text, cursor, prefix
    // and suffix use primary text everywhere except the disabled variants.
    return InputColorDefaults.colors(
        focusedTextColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        unfocusedTextColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        disabledTextColor = resolveColor(Tokens.Colors.TextPrimaryDisabled, theme),
        errorTextColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        focusedContainerColor = resolveColor(Tokens.Colors.BackgroundInput, theme),
        unfocusedContainerColor = resolveColor(Tokens.Colors.BackgroundInput, theme),
        disabledContainerColor = resolveColor(Tokens.Colors.BackgroundInput, theme),
        errorContainerColor = resolveColor(Tokens.Colors.BackgroundInput, theme),
        cursorColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        errorCursorColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        focusedIndicatorColor = focusedBorderColor,
        unfocusedIndicatorColor = borderColor,
        disabledIndicatorColor = resolveColor(Tokens.Colors.BorderDisabled, theme),
        errorIndicatorColor = borderColor,
        focusedLabelColor = resolveColor(Tokens.Colors.TextSecondary, theme),
        unfocusedLabelColor = resolveColor(Tokens.Colors.TextSecondary, theme),
        disabledLabelColor = resolveColor(Tokens.Colors.TextDisabled, theme),
        errorLabelColor = resolveColor(Tokens.Colors.TextSecondary, theme),
        focusedSupportingTextColor = messageColor,
        unfocusedSupportingTextColor = messageColor,
        disabledSupportingTextColor = disabledMessageColor,
        errorSupportingTextColor = messageColor,
        focusedPrefixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        unfocusedPrefixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        disabledPrefixColor = resolveColor(Tokens.Colors.TextPrimaryDisabled, theme),
        errorPrefixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        focusedSuffixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        unfocusedSuffixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
        disabledSuffixColor = resolveColor(Tokens.Colors.TextPrimaryDisabled, theme),
        errorSuffixColor = resolveColor(Tokens.Colors.TextPrimary, theme),
    )
}
