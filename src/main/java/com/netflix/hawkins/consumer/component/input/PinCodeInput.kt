/*
 * Renders a PIN entry as one hidden text field whose decoration draws a row of fixed-size digit
 * boxes, followed by optional message text. HawkinsInputPinCode holds the field's TextFieldValue,
 * keeps only digits from edits, reports changed text through onValueChange and resyncs from the
 * caller's value, while the boxes read that caller value, not the held text. Each PinCodeDigit
 * picks its border and cursor from the shared focus flag and the text length. It then wraps its
 * digit in PinCodeCursor, which measures the digit and draws a blinking one-dp line beside or
 * inside it. Colours come from the validation variant and are resolved against the theme.
 */
package com.netflix.hawkins.consumer.component.input

import android.text.TextUtils
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * The caller owns the text: it passes it in as value and receives edits through onValueChange.
 * length sets how many boxes are drawn and how many digits are kept when non-digits are filtered
 * out. isError defaults to true and, with a non-blank validation message, decides whether the
 * message column appears.
 */
@Composable
fun HawkinsInputPinCode(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 4,
    value: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Standard,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    errorText: String? = null,
    isError: Boolean = true,
    onDone: (() -> Unit)? = null,
    theme: Theme = LocalHawkinsTheme.current,
) {
    // Updated from the field's focus callback and passed to every box; while false, no box shows a
    // cursor or the active border.
    var isFocused by remember { mutableStateOf(false) }

    // Determine colors based on validation state
    val (digitBorderColor, digitBackgroundColor, cursorColor) = when (validation) {
        is HawkinsInputPinCodeValidation.Default -> Triple(
            Tokens.Color.DefaultMessage,
            Tokens.Color.DefaultBorder,
            Tokens.Color.DefaultBorderActive
        )

        is HawkinsInputPinCodeValidation.Error -> Triple(
            Tokens.Color.ErrorMessage,
            Tokens.Color.ErrorBorder,
            Tokens.Color.ErrorBorder
        )

        is HawkinsInputPinCodeValidation.Valid -> Triple(
            Tokens.Color.ValidMessage,
            Tokens.Color.ValidBorder,
            Tokens.Color.ValidBorder
        )

        is HawkinsInputPinCodeValidation.Warning -> Triple(
            Tokens.Color.WarningMessage,
            Tokens.Color.WarningBorder,
            Tokens.Color.WarningBorder
        )
    }

    // Digit text colour passed to each box. The triple above is used as message colour, idle box
    // border and active box border, in that order.
    val errorColor = if (isError) Tokens.Color.DigitText else Tokens.Color.DigitTextInactive

    // Use TextFieldValue to manage cursor position and selection
    var textFieldValue by remember {
        // Seeded once from value with the caret at the end, so "12" gives selection 2..2; later
        // caller values arrive through the effect below.
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            ),
        )
    }
    // Text currently held by the field
    val currentText = textFieldValue.text

    // Take over a value set by the caller, with the selection at its end
    LaunchedEffect(currentText, value) {
        // Keyed on both the held text and value, so it also reruns after every accepted edit. If
        // the caller does not pass the new text back as value, the held text is replaced by value
        // again.
        if (textFieldValue.text != value) {
            textFieldValue = TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            )
        }
    }

    Column {
        // Single BasicTextField to handle all input
        BasicTextField(
            value =  textFieldValue,
            onValueChange = { newValue ->
                var filteredValue = newValue
                if (!TextUtils.isDigitsOnly(newValue.text)) {
                    // Filter to keep only digits and update TextFieldValue
                    val filteredText = newValue.text.filter { it.isDigit() }.take(length)
                    // Keeps the incoming selection; with length 4, input "12a34" becomes "1234".
                    filteredValue = newValue.copy(
                        text = filteredText,
                    )
                }

                // Only process if the text content changed
                if (textFieldValue.text != filteredValue.text) {
                    // Stored before the callback, so the held text already matches what
                    // onValueChange receives.
                    textFieldValue =  filteredValue
                    textFieldValue.text.let { onValueChange(it) }
                }
            },
            modifier = modifier
                .onFocusChanged {
                    isFocused = it.isFocused
                }
                .align(Alignment.CenterHorizontally),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone?.invoke() },
            ),
            decorationBox = { innerTextField ->
                // Custom row of digit boxes; the inner text field itself is not drawn
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // One box per position, so length 4 gives four boxes with three 8 dp spacers
                    // between them.
                    for (index in 0 until length) {
                        // Boxes draw from the caller's value. The argument after isFocused is true
                        // only when value has exactly length characters, which lets the cursor
                        // rest on the final box.
                        PinCodeDigit(
                            errorColor,
                            digitBackgroundColor,
                            cursorColor,
                            index,
                            value,
                            size,
                            isFocused,
                            value.length == length,
                            theme,
                        )
                        if (index < length - 1) {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                }
            },
        )
        // Shown when an error with a non-blank validation message is flagged, or whenever
        // errorText is set; in the latter case validation.message is still drawn below it, even if
        // blank.
        if ((isError && validation.message
                .isNotBlank()) || errorText != null
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                if (errorText != null) {
                    // errorText always uses the error text colour, whatever the validation
                    // variant.
                    HawkinsText(
                        errorText,
                        Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally),
                        Tokens.Color.ErrorText,
                        theme,
                        Tokens.Typography.Message,
                        textAlign = TextAlign.Center,
                    )
                }
                // Coloured with the first colour of the validation triple.
                HawkinsText(
                    validation.message,
                    Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    digitBorderColor,
                    theme,
                    Tokens.Typography.Message,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Draws one box: its border takes the active colour only on the cursor box, and the character at
 * index of currentText is centred inside, with PinCodeCursor adding the caret. The isError
 * argument here only decides whether the cursor may sit on the last filled box.
 */
@Composable
fun PinCodeDigit(
    digitBorderColor: Tokens.Color,
    digitBackgroundColor: Tokens.Color,
    cursorColor: Tokens.Color,
    index: Int,
    currentText: String,
    size: HawkinsInputPinCodeSize,
    isFocused: Boolean,
    isError: Boolean,
    theme: Theme = LocalHawkinsTheme.current,
) {
    // ------------------
    // Logic for Text/Cursor
    // ------------------
    // Active where the next digit goes, or on the last box once every digit is filled
    val isCursorHere =
        isFocused && (currentText.length == index || (isError && currentText.length - 1 == index))
    // Width, height and digit text style per size: 40 by 72 dp for Small, 56 by 72 dp for
    // Standard.
    val boxSize = when (size) {
        HawkinsInputPinCodeSize.Small ->  Triple(40.dp, 72.dp, resolveTextStyle(Tokens.Typography.DigitSmall))
        HawkinsInputPinCodeSize.Standard ->  Triple(56.dp, 72.dp, resolveTextStyle(Tokens.Typography.DigitStandard))
    }
    val itemWidth = boxSize.first
    val itemHeight = boxSize.second
    val textStyle = boxSize.third
    // width fixes the box at itemWidth, while defaultMinSize keeps the height at least 72 dp.
    Box(
        modifier = Modifier
            .border(
                1.dp,
                if (isCursorHere) resolveColor(cursorColor, theme) else resolveColor(digitBackgroundColor, theme),
                RoundedCornerShape(4.dp),
            )
            .defaultMinSize(itemWidth, itemHeight)
            .width(itemWidth),
    ) {
        // Used only to turn the font size into pixels for the first guess of the cursor height.
        val density = LocalDensity.current
        // Line height of the digit, first taken from the font size
        var textHeight by remember { mutableFloatStateOf(with(density) { textStyle.fontSize.toPx() }) }
        // The caret is always drawn in the digit text colour; cursorColor here only affects the
        // border. afterCharacter holds for the box with the last typed digit, e.g. text "123" and
        // index 2.
        PinCodeCursor(
            afterCharacter = currentText.length == index + 1,
            cursorColor = Tokens.Color.DigitText,
            visible = isCursorHere,
            height = textHeight,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            theme = theme,
        ) {
            // Boxes at or beyond the text length show nothing, e.g. index 3 with "12".
            val char = if (index >= currentText.length) {
                "" // Use an empty string if no character is present
            } else {
                currentText[index].toString()
            }
            // Each layout replaces the estimated cursor height with the measured text height,
            // which recomposes the cursor at the new height.
            Text(
                text = char,
                modifier = Modifier.align(Alignment.Center),
                color = resolveColor(digitBorderColor, theme),
                onTextLayout = { textHeight = it.size.height.toFloat() },
                style = textStyle,
            )
        }
    }
}

/**
 * Draws content and, while visible, a vertical line of the given pixel height, centred vertically
 * over the content, with its alpha switching between 1 and 0 once per second.
 */
@Composable
private fun PinCodeCursor(
    afterCharacter: Boolean,
    cursorColor: Tokens.Color,
    visible: Boolean,
    height: Float,
    modifier: Modifier = Modifier,
    theme: Theme = LocalHawkinsTheme.current,
    content: @Composable () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "cursor")
    val color = resolveColor(cursorColor, theme)
    // Blinks: fully visible for the first half second, hidden for the second
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Equal values at 0 and 499 and at 500 and 999 hold the alpha steady, so the
                // change is a jump rather than a fade.
                durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            },
        ),
        label = "cursor color",
    )
    var contentWidth by remember { mutableIntStateOf(0) }

    // wrapContentSize shrinks this box to its content, so the measured width is the digit's own
    // width rather than the full width passed in.
    Box(
        modifier = modifier
            .wrapContentSize()
            .onGloballyPositioned { contentWidth = it.size.width },
    ) {
        content()
        if (visible) {
            // matchParentSize sizes the canvas to the content, so drawing coordinates are relative
            // to the digit.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
            ) {
                // Centres the line vertically: with a 60 px canvas and a height of 40, the line
                // runs from 10 to 50.
                val top = (size.height - height) / 2f
                // Right after the digit when it is the last one typed, else centred
                val x = if (afterCharacter) contentWidth + 1.dp.toPx() else size.width / 2f
                // With a 20 px digit at density 2, the after-character line sits at x 22, just
                // right of the digit.
                drawLine(
                    color = color.copy(alpha = alpha),
                    start = Offset(x, top),
                    end = Offset(x, top + height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
        }
    }
}
