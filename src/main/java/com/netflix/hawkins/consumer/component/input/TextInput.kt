package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A text field's validity as the social screens name it (missing from the first commit): valid, or invalid with the message shown under it. */
sealed class InputValidity(val message: String) {
    class Valid(message: String) : InputValidity(message)

    class Invalid(message: String) : InputValidity(message)
}

/**
 * Hawkins' single-line text input under the name the add friends field calls (missing from the
 * first commit; hawkins' own Input stays out of the build): the label, the value, a trailing icon, and
 * an invalid value's message under the field.
 */
@Composable
fun TextInput(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    validity: InputValidity = InputValidity.Valid(""),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        supportingText = (validity as? InputValidity.Invalid)?.let { invalid -> { Text(invalid.message) } },
        isError = validity is InputValidity.Invalid,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
    )
}
