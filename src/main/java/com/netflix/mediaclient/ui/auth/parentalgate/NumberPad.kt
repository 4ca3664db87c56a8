/*
 * Draws a 3-by-4 keypad of round digit keys plus a backspace key. It keeps the typed digits as its
 * own string state and reports the whole string to onValue after every key press. A digit key
 * appends its digit and backspace drops the last character, so onValue sees e.g. "1", "19", "199"
 * and then "19". A NumberPadClearController lets the caller wipe that state from outside: each
 * event on its resetEvent empties the string and reports "". Four caller-supplied FocusRequesters
 * join the pad to the surrounding focus order, while NumberPadKey, NumberPadTextButton and keySize
 * draw and size the keys from theme tokens and the font scale.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.ripple.ThemeRippleColor as HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.themeRippleConfiguration as rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.min
import androidx.compose.ui.tooling.preview.Preview

/**
 * The input lives only inside this composable, so the caller learns the current string only
 * through onValue and can clear it only through controller. The default controller is remembered
 * here, which leaves the caller no handle to it, so a caller that needs to clear the pad must pass
 * its own.
 */
@Composable
fun NumberPad(
    firstKeyRequester: FocusRequester,
    backKeyRequester: FocusRequester,
    upRequester: FocusRequester,
    downRequester: FocusRequester,
    modifier: Modifier = Modifier,
    controller: NumberPadClearController = remember { NumberPadClearController() },
    onValue: (String) -> Unit
) {
    // Typed digits so far: grows by one character per digit press and survives recomposition, but
    // not leaving the composition.
    var input by remember { mutableStateOf("") }
    // remember with no key keeps the requester from the first composition, so a different
    // firstKeyRequester or backKeyRequester passed on a later recomposition is not wired to the
    // keys.
    val firstKey = remember { firstKeyRequester }
    // The inner keys' requesters are made here and serve only as targets in the focusProperties
    // below, so arrow-key moves land on the right neighbouring key.
    val secondKey = remember { FocusRequester() }
    val thirdKey = remember { FocusRequester() }
    val fourthKey = remember { FocusRequester() }
    val fifthKey = remember { FocusRequester() }
    val sixthKey = remember { FocusRequester() }
    val seventhKey = remember { FocusRequester() }
    val eighthKey = remember { FocusRequester() }
    val ninthKey = remember { FocusRequester() }
    val zeroKey = remember { FocusRequester() }
    val backKey = remember { backKeyRequester }

    // Keyed on controller, so collection restarts if a different controller is passed. Each reset
    // event clears the string and then calls onValue, which keeps the caller's copy in step. For
    // example "19" becomes "", and onValue("") fires even when input was already empty.
    LaunchedEffect(controller) {
        controller.resetEvent.collectLatest {
            input = ""
            onValue(input)
        }
    }

    val spacing = remember { 12.dp }

    // The keypad layout and its focus grid are always left-to-right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The outer column spans the width it is given and centres the keypad block inside it.
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Min makes this column as wide as its widest row of fixed-size keys,
            // e.g. 3 × 60dp + 2 × 12dp = 204dp at font scale 1.0. Each row's fillMaxWidth then
            // fills exactly that width, and Arrangement.Center centres its keys.
            Column(
                modifier = Modifier.testTag("number_pad").width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Top row: every key sends up to upRequester, leaving the pad. "3" sets no right
                // target and "1" no left target, so those moves fall back to the default focus
                // search.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // Key "1" is the pad's entry point for outside focus through
                    // firstKeyRequester.
                    NumberPadKey(
                        "1",
                        modifier = Modifier
                            .focusRequester(firstKey)
                            .focusProperties {
                                up = upRequester
                                right = secondKey
                                down = fourthKey
                            },
                        onClick = {
                            input += "1"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "2",
                        modifier = Modifier
                            .focusRequester(secondKey)
                            .focusProperties {
                                up = upRequester
                                left = firstKey
                                right = thirdKey
                                down = fifthKey
                            },
                        onClick = {
                            input += "2"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "3",
                        modifier = Modifier
                            .focusRequester(thirdKey)
                            .focusProperties {
                                up = upRequester
                                left = secondKey
                                down = sixthKey
                            },
                        onClick = {
                            input += "3"
                            onValue(input)
                        }
                    )
                }
                // The middle row links only to neighbours inside the pad, with up going to the key
                // above and down to the key below.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    NumberPadKey(
                        "4",
                        modifier = Modifier
                            .focusRequester(fourthKey)
                            .focusProperties {
                                up = firstKey
                                right = fifthKey
                                down = seventhKey
                            },
                        onClick = {
                            input += "4"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "5",
                        modifier = Modifier
                            .focusRequester(fifthKey)
                            .focusProperties {
                                up = secondKey
                                left = fourthKey
                                right = sixthKey
                                down = eighthKey
                            },
                        onClick = {
                            input += "5"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "6",
                        modifier = Modifier
                            .focusRequester(sixthKey)
                            .focusProperties {
                                up = thirdKey
                                left = fifthKey
                                down = ninthKey
                            },
                        onClick = {
                            input += "6"
                            onValue(input)
                        }
                    )
                }
                // Bottom digit row: "7" and "8" both point down to "0" because the slot under "7"
                // is empty. "9" points down to the backspace key that sits under it.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    NumberPadKey(
                        "7",
                        modifier = Modifier
                            .focusRequester(seventhKey)
                            .focusProperties {
                                up = fourthKey
                                right = eighthKey
                                down = zeroKey
                            },
                        onClick = {
                            input += "7"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "8",
                        modifier = Modifier
                            .focusRequester(eighthKey)
                            .focusProperties {
                                up = fifthKey
                                left = seventhKey
                                right = ninthKey
                                down = zeroKey
                            },
                        onClick = {
                            input += "8"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    NumberPadKey(
                        "9",
                        modifier = Modifier
                            .focusRequester(ninthKey)
                            .focusProperties {
                                up = sixthKey
                                left = eighthKey
                                down = backKey
                            },
                        onClick = {
                            input += "9"
                            onValue(input)
                        }
                    )
                }
                // The last row holds a blank slot, "0" and backspace, with the same 12dp gaps as
                // the rows above so the three columns align.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // Empty slot so that "0" lines up under "8".
                    Spacer(modifier = Modifier.size(keySize()))
                    Spacer(modifier = Modifier.width(spacing))
                    // Left skips the blank slot and goes to "7". Down, like backspace, leaves the
                    // pad through downRequester.
                    NumberPadKey(
                        "0",
                        modifier = Modifier
                            .wrapContentSize()
                            .focusRequester(zeroKey)
                            .focusProperties {
                                up = eighthKey
                                left = seventhKey
                                right = backKey
                                down = downRequester
                            },
                        onClick = {
                            input += "0"
                            onValue(input)
                        }
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    // The backspace key uses the same keySize as the digits and is reachable from
                    // outside through backKeyRequester. dropLast(1) on an empty string returns "",
                    // so pressing it on an empty pad still reports "" to onValue.
                    HawkinsIconButton(
                        type = HawkinsButtonType.Tertiary,
                        label = stringResource(R.string.player_gate_number_pad_back),
                        icon = HawkinsIcon.Backspace,
                        modifier = Modifier
                            .size(keySize())
                            .focusRequester(backKey)
                            .focusProperties {
                                up = ninthKey
                                left = zeroKey
                                down = downRequester
                            },
                        size = HawkinsButtonSize.Large,
                        onClick = {
                            input = input.dropLast(1)
                            onValue(input)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one digit as a Secondary NumberPadTextButton sized by keySize, using the digit as both
 * label and spoken description. It is tagged for tests as number_pad_button_ followed by the
 * digit, e.g. number_pad_button_7.
 */
@Composable
private fun NumberPadKey(
    number: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    NumberPadTextButton(
        type = HawkinsButtonType.Secondary,
        onClick = onClick,
        text = number,
        description = number,
        modifier = modifier.size(keySize()).testTag("number_pad_button_$number"),
        size = HawkinsButtonSize.Large
    )
}

/**
 * Draws a circular Material3 button whose colors, ripple and outline come from theme tokens chosen
 * by type. The opt-in is needed for LocalRippleConfiguration. In this file only Secondary is
 * passed, from NumberPadKey.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NumberPadTextButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    text: String,
    description: String,
    modifier: Modifier = Modifier,
    typography: Token.Typography = Token.Typography.ButtonLabel,
    theme: Theme = LocalTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true
) {
    // colors and ripple are vals with no initial value, so the when below must assign both in
    // every branch and cover every HawkinsButtonType. Adding a type fails to compile until a
    // branch is added here.
    val colors: ButtonColors
    val ripple: HawkinsRipple
    when (type) {
        HawkinsButtonType.Primary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(Token.Color.ButtonPrimaryBackground, theme),
                contentColor = resolveColor(Token.Color.ButtonPrimaryForeground, theme),
                disabledContainerColor = resolveColor(Token.Color.ButtonPrimaryBackgroundDisabled, theme),
                disabledContentColor = resolveColor(Token.Color.ButtonPrimaryForegroundDisabled, theme)
            )
            ripple = HawkinsRipple(theme, Token.Color.ButtonPrimaryRipple)
        }
        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(Token.Color.ButtonSecondaryBackground, theme),
                contentColor = resolveColor(Token.Color.ButtonSecondaryForeground, theme),
                disabledContainerColor = resolveColor(Token.Color.ButtonSecondaryBackgroundDisabled, theme),
                disabledContentColor = resolveColor(Token.Color.ButtonSecondaryForegroundDisabled, theme)
            )
            ripple = HawkinsRipple(theme, Token.Color.ButtonSecondaryRipple)
        }
        // Tertiary resolves the same background token for its enabled and disabled container.
        HawkinsButtonType.Tertiary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(Token.Color.ButtonTertiaryBackground, theme),
                contentColor = resolveColor(Token.Color.ButtonTertiaryForeground, theme),
                disabledContainerColor = resolveColor(Token.Color.ButtonTertiaryBackground, theme),
                disabledContentColor = resolveColor(Token.Color.ButtonTertiaryForegroundDisabled, theme)
            )
            ripple = HawkinsRipple(theme, Token.Color.ButtonTertiaryRipple)
        }
        // Supplemental and Brand both take ButtonAccentForeground for their content color.
        HawkinsButtonType.Supplemental -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(Token.Color.ButtonSupplementalBackground, theme),
                contentColor = resolveColor(Token.Color.ButtonAccentForeground, theme),
                disabledContainerColor = resolveColor(Token.Color.ButtonSupplementalBackgroundDisabled, theme),
                disabledContentColor = resolveColor(Token.Color.ButtonSupplementalForegroundDisabled, theme)
            )
            ripple = HawkinsRipple(theme, Token.Color.ButtonSupplementalRipple)
        }
        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(Token.Color.ButtonBrandBackground, theme),
                contentColor = resolveColor(Token.Color.ButtonAccentForeground, theme),
                disabledContainerColor = resolveColor(Token.Color.ButtonBrandBackgroundDisabled, theme),
                disabledContentColor = resolveColor(Token.Color.ButtonBrandForegroundDisabled, theme)
            )
            ripple = HawkinsRipple(theme, Token.Color.ButtonBrandRipple)
        }
    }
    // Maps the size to a diameter, e.g. Large gives 48dp. The caller's modifier comes before
    // size(buttonSize) in the chain, so a size the caller already set, such as keySize from
    // NumberPadKey, fixes the constraints and takes precedence over this value.
    val buttonSize = when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }
    // Provides the chosen ripple only to the Button below, so pressing it shows this type's ripple
    // color rather than the default.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(ripple)) {
        // Only supplemental and brand buttons have an outline.
        val border: BorderStroke? = when (type to enabled) {
            // Matching on the (type, enabled) pair picks the enabled or disabled border token for
            // the 1dp outline. Every other pair gets null.
            HawkinsButtonType.Supplemental to true ->
                BorderStroke(1.dp, resolveColor(Token.Color.ButtonSupplementalBorder, theme))
            HawkinsButtonType.Supplemental to false ->
                BorderStroke(1.dp, resolveColor(Token.Color.ButtonSupplementalBorderDisabled, theme))
            HawkinsButtonType.Brand to true ->
                BorderStroke(1.dp, resolveColor(Token.Color.ButtonBrandBorder, theme))
            HawkinsButtonType.Brand to false ->
                BorderStroke(1.dp, resolveColor(Token.Color.ButtonBrandBorderDisabled, theme))
            else -> null
        }
        // elevation = null removes the shadow. Zero content padding lets the label sit centred
        // without default padding squeezing it. The semantics block sets the spoken description to
        // the description argument.
        Button(
            onClick = onClick,
            modifier = modifier
                .size(buttonSize)
                .semantics { contentDescription = description },
            enabled = enabled,
            shape = CircleShape,
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        ) {
            HawkinsText(text = text, style = typography)
        }
    }
}

// Key size grows from 60dp to 80dp as the font scale goes from 1.0 to 1.5.
@Composable
private fun keySize(): Dp {
    // fontScale comes from the current Density, so keys resize with the user's font size setting.
    // Worked values: 1.25 gives 60 + 20 × 0.5 = 70dp, and 2.0 is capped by min at 80dp. 0.85 gives
    // 60 − 6 = 54dp before coerceIn raises it to 60dp.
    val fontScale = LocalDensity.current.fontScale
    return (60.dp + 20.dp * min(1.0f, (fontScale - 1.0f) / 0.5f)).coerceIn(60.dp, 80.dp)
}

/**
 * The previews render the pad with fresh, unconnected requesters and an onValue that ignores
 * input.
 */
@Preview
@Composable
private fun NumberPadPreview() {
    val one = FocusRequester()
    val two = FocusRequester()
    val three = FocusRequester()
    val four = FocusRequester()
    NumberPad(
        firstKeyRequester = one,
        backKeyRequester = two,
        upRequester = three,
        downRequester = four,
        onValue = {},
    )
}

/**
 * This preview composes the same pad with the same arguments as the one above.
 */
@Preview
@Composable
private fun NumberPadAltPreview() {
    val one = FocusRequester()
    val two = FocusRequester()
    val three = FocusRequester()
    val four = FocusRequester()
    NumberPad(
        firstKeyRequester = one,
        backKeyRequester = two,
        upRequester = three,
        downRequester = four,
        onValue = {},
    )
}
