/*
 * Shows the digits typed so far as a row of pin code boxes by handing every argument to
 * HawkinsInputPinCode, and previews its states. NumberPadDisplay holds no state of its own: the
 * caller owns input, picks pinCodeLength and supplies the validation and description. The previews
 * cover full and partial input, the Small and Standard sizes, and Error, Warning and Valid
 * validations. Some call the wrapper and some call HawkinsInputPinCode directly.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCode
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Each preview sits on a Surface filled with the error background token, resolved against
 * LocalHawkinsTheme.
 */
@Preview
@Composable
private fun NumberPadDisplayPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        NumberPadDisplay(onInput = {}, pinCodeLength = 4, input = "1234")
    }
}

/**
 * Three characters in four boxes show a partly filled entry.
 */
@Preview
@Composable
private fun NumberPadDisplayThreeDigitsPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        NumberPadDisplay(
            onInput = {},
            pinCodeLength = 4,
            input = "123",
        )
    }
}

/**
 * This preview uses the same arguments as the first one, four characters in four boxes.
 */
@Preview
@Composable
private fun NumberPadDisplayFilledPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        NumberPadDisplay(
            onInput = {},
            pinCodeLength = 4,
            input = "1234",
        )
    }
}

/**
 * Six characters go into four boxes at Small size, with an Error message and a description set
 * together.
 */
@Preview
@Composable
private fun NumberPadDisplayDescriptionPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            NumberPadDisplay(
                onInput = {},
                pinCodeLength = 4,
                input = "123456",
                inputSize = HawkinsInputPinCodeSize.Small,
                pinCodeValidation = HawkinsInputPinCodeValidation.Error("Error message appears here."),
                descriptionText = "this is a description.",
            )
        }
    }
}

/**
 * Warning state at Standard size with no description, so errorText reaches the pin code as null.
 */
@Preview
@Composable
private fun NumberPadDisplayWarningPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            NumberPadDisplay(
                onInput = {},
                pinCodeLength = 4,
                input = "123456",
                inputSize = HawkinsInputPinCodeSize.Standard,
                pinCodeValidation = HawkinsInputPinCodeValidation.Warning("Warning message appears here."),
            )
        }
    }
}

/**
 * This and the following previews call HawkinsInputPinCode directly, without the NumberPadDisplay
 * wrapper, for the Warning, Valid and Error states.
 */
@Preview
@Composable
private fun HawkinsInputPinCodeWarningPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Standard,
                validation = HawkinsInputPinCodeValidation.Warning("Warning message appears here."),
            )
        }
    }
}

/**
 * Valid state at Small size with six characters in four boxes.
 */
@Preview
@Composable
private fun HawkinsInputPinCodeSuccessPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Valid("Success message appears here."),
            )
        }
    }
}

@Preview
@Composable
private fun HawkinsInputPinCodeSuccessAltPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Valid("Success message appears here."),
            )
        }
    }
}

/**
 * Error state at Small size, for comparison with the wrapper preview above that also sets a
 * description.
 */
@Preview
@Composable
private fun HawkinsInputPinCodeErrorPreview() {
    Surface(color = resolveColor(ColorTokens.Background.error, LocalHawkinsTheme.current)) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Error("Error message appears here."),
            )
        }
    }
}

/**
 * The birth year as typed so far, in pinCodeLength boxes, with the validation's message under it
 * and the description line when one is given.
 */
@Composable
fun NumberPadDisplay(
    onInput: (String) -> Unit,
    modifier: Modifier = Modifier,
    pinCodeLength: Int,
    input: String,
    inputSize: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Standard,
    pinCodeValidation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    descriptionText: String? = null,
) {
    // This is a straight pass-through: onInput becomes onValueChange and descriptionText is handed
    // over as errorText. Whatever the component does with errorText is what the description line
    // gets, and the null default passes null.
    HawkinsInputPinCode(
        onValueChange = onInput,
        modifier = modifier,
        length = pinCodeLength,
        value = input,
        size = inputSize,
        validation = pinCodeValidation,
        errorText = descriptionText,
    )
}
