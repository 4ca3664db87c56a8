/*
 * Renders a themed multi-line text input by building the parts that BaseTextField draws: an
 * animated floating label, a lock icon when disabled, and a supporting row holding a description,
 * a validation message and a character counter. Colors come from inputColors for the theme and
 * validation state. Every colored part asks that one object for its color, using the enabled flag,
 * the remembered error flag and the shared interaction source. The lines setting is turned into
 * single-line, minimum and maximum counts before the call, and edits pass straight through to
 * onValueChange without being altered.
 */
package com.netflix.hawkins.consumer.component.input

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.ColoredText
import com.netflix.hawkins.consumer.component.text.ThemedText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf
import com.netflix.hawkins.foundation.field.BaseTextField

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
public fun InputTextArea(
  label: String,
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  lines: InputLines = InputLines.Fixed(),
  description: String? = null,
  validationState: ValidationState = ValidationState.Default(""),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  theme: Theme = LocalTheme.current,
  maxLength: Int? = null,
) {
  // Only this exact error state starts out flagged as an error.
  val isErrorState =
    remember { mutableStateOf(value = validationState == ValidationState.Error("this is an error message")) }
  // The icon, validation message, counter and label all read their colors from this one object, so
  // they change together when the state or focus changes.
  val colors = inputColors(theme, validationState)
  // A null result hides the counter, as the check further down shows.
  val counterText = characterCounter(value, maxLength)
  val variant = InputVariant.InputTextArea

  // The label floats once the field is focused or holds text.
  val labelProgress = animateFloatAsState(
    targetValue = if (!interactionSource.collectIsFocusedAsState().value && value.isBlank()) 0.0f else 1.0f,
    label = "",
  )
  val inputStyle = InputStyle.Standard

  // Disabled inputs show an icon at the end of the field.
  val trailingIcon: (@Composable () -> Unit)? = if (!enabled) {
    {
      // The null contentDescription leaves the lock icon out of accessibility announcements, so it
      // is purely visual.
      Box {
        Icon(
          painter = painterResource(HawkinsIcon.Lock.drawableRes),
          contentDescription = null,
          tint = colors.accentColor(enabled, isErrorState.value, interactionSource).value,
        )
      }
    }
  } else {
    null
  }

  // Because && binds tighter than ||, a description alone shows this row even when the field is
  // disabled, while the message and counter need enabled. For example, enabled = false with
  // description = "Hint" gives a row with only the hint.
  val supportingText: (@Composable () -> Unit)? =
    if (enabled && (validationState.message.isNotBlank() || maxLength != null) || description != null) {
      {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(variant.supportingSpacing),
          ) {
            if (description != null) {
              ThemedText(
                text = description,
                color = Tokens.Colors.TextSecondary,
                style = Tokens.Typography.Supporting,
              )
            }
            // A blank message, such as the default "", adds no message row at all.
            if (validationState.message.isNotBlank() && enabled) {
              Row(verticalAlignment = Alignment.Top) {
                // A Default state shows its message as plain text with no icon in front.
                if (validationState !is ValidationState.Default) {
                  validationState.ValidationIcon(
                    enabled,
                    isErrorState.value,
                    interactionSource,
                    colors,
                    Modifier
                      .padding(vertical = variant.iconVerticalPadding)
                      .padding(end = variant.iconEndPadding)
                      .size(16.dp),
                  )
                }
                ColoredText(
                  text = validationState.message,
                  color = colors.accentColor(enabled, isErrorState.value, interactionSource).value,
                  style = Tokens.Typography.Supporting,
                )
              }
            }
          }
          // The counter is aligned to the top so that a message wrapping onto several lines on the
          // left does not pull it down to the row's vertical center.
          if (counterText != null && enabled) {
            ColoredText(
              text = counterText,
              color = colors.textColor(enabled, isErrorState.value, interactionSource).value,
              modifier = Modifier.align(Alignment.Top).height(IntrinsicSize.Max),
              style = Tokens.Typography.Supporting,
            )
          }
        }
      }
    } else {
      null
    }

  val isError = isErrorState.value
  val textStyle = textStyleOf(Tokens.Typography.InputText)
  // For example, Fixed with count 1 gives singleLine true and min = max = 1. Range with minLines 2
  // and maxLines null gives singleLine false, min 2 and max Int.MAX_VALUE, so the field can grow
  // without a limit.
  val singleLine: Boolean = when (lines) {
    is InputLines.Fixed -> lines.count == 1
    is InputLines.Range -> lines.maxLines == 1
  }
  val minLines: Int = when (lines) {
    is InputLines.Fixed -> lines.count
    is InputLines.Range -> lines.minLines
  }
  val maxLines: Int = when (lines) {
    is InputLines.Fixed -> lines.count
    is InputLines.Range -> lines.maxLines ?: Int.MAX_VALUE
  }
  // Keyed on onValueChange, so the same lambda is reused across recompositions until a new
  // callback arrives.
  val handleValueChange: (String) -> Unit = remember(onValueChange) {
    { updatedValue: String ->
      onValueChange(updatedValue)
    }
  }
  // The style blends the resting and floating typography by labelProgress: 0 gives the resting
  // style, 1 the floating style, and values in between mix the two during the animation.
  val labelContent: @Composable () -> Unit = {
    val labelStyle = lerp(
      textStyleOf(Tokens.Typography.LabelResting),
      textStyleOf(Tokens.Typography.LabelFloating),
      labelProgress.value,
    )
    Text(
      text = label,
      modifier = Modifier.fillMaxWidth(),
      color = colors.textColor(enabled, isErrorState.value, interactionSource).value,
      style = labelStyle,
    )
  }

  // The interactionSource passed here is the same one whose focus drives the label animation and
  // the color lookups, so focus changes inside the field reach all of them.
  BaseTextField(
    value,
    handleValueChange,
    inputStyle,
    variant,
    modifier,
    enabled,
    textStyle = textStyle,
    label = labelContent,
    trailingIcon = trailingIcon,
    prefix = null,
    suffix = null,
    supportingText = supportingText,
    isError = isError,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    minLines = minLines,
    interactionSource = interactionSource,
    colors = colors,
  )
}
