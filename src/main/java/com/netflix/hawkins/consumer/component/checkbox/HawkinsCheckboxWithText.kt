/*
 * Draws a checkbox with an optional label, description and error message to its right, where the
 * whole row, the checkbox and the label all toggle the same value through onCheckedChange. The
 * public entry derives the error state from the text holder, provides a ripple configuration built
 * from the theme's checkbox ripple color, and hands layout to the private row. The outer row and
 * the checkbox share one interaction source, so presses on the row drive the ripple drawn on the
 * checkbox alone. The label uses its own source with no indication, and the description and error
 * parts are wrapped in disabled toggleables.
 */
package com.netflix.hawkins.consumer.component.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import androidx.compose.ui.semantics.selected

import com.netflix.hawkins.consumer.component.bullet.HawkinsBulletPoint
import com.netflix.hawkins.consumer.component.ripple.ThemeRippleColor
import com.netflix.hawkins.consumer.component.ripple.themeRippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Fixed square size of the checkbox, which is also the area its ripple covers.
 */
private val CheckboxSize = 44.dp
private val CheckboxTextTopPadding = HawkinsTokens.Space.CheckboxSpaceTextTop.value.dp
private val ColumnSpacing = HawkinsTokens.Space.CheckboxSpaceTextGap.value.dp
private val IconEndPadding = HawkinsTokens.Space.CheckboxSpaceIconEnd.value.dp

/**
 * A checkbox that optionally displays a label, description or error message
 * to the right of the checkbox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HawkinsCheckboxWithText(
  checked: Boolean,
  checkboxText: CheckboxText?,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  theme: Theme = LocalTheme.current,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
  // Only a non-null errorMessage counts, so CheckboxText("Accept", errorMessage = "Required")
  // gives true, while a null holder or a null message gives false; an empty message still counts
  // as an error.
  val isError = (checkboxText != null && checkboxText.errorMessage != null)

  // The ripple color is resolved from the theme token and provided through
  // LocalRippleConfiguration so the ripple() call inside the row picks it up.
  val ripple = ThemeRippleColor(theme, HawkinsTokens.Colors.CheckboxRipple)
  CompositionLocalProvider(LocalRippleConfiguration provides themeRippleConfiguration(ripple)) {
    CheckboxRow(
      modifier,
      checked,
      interactionSource,
      enabled,
      onCheckedChange,
      isError,
      theme,
      checkboxText
    )
  }
}

@Composable
private fun CheckboxRow(
  modifier: Modifier,
  checked: Boolean,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  isError: Boolean,
  theme: Theme,
  checkboxText: CheckboxText?
) {
    // The row toggles with no indication of its own; it emits presses into the shared interaction
    // source, which the checkbox's ripple reads from.
    Row(
      modifier.toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = { onCheckedChange?.invoke(it) }
      ).semantics(mergeDescendants = false) {
        // Exposes the checked value as the selected state, with mergeDescendants false so the
        // children keep their own semantics nodes.
        selected = checked
      },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {

      // Same interaction source as the row but with ripple() as indication, so a press anywhere on
      // the row shows the ripple here, sized by CheckboxSize.
      val checkboxModifier = Modifier
        .size(CheckboxSize)
        .toggleable(
          value = checked,
          indication = ripple(),
          interactionSource = interactionSource,
          enabled = enabled,
          role = Role.Checkbox,
          onValueChange = { onCheckedChange?.invoke(it) })

      // onCheckedChange is null so the Material checkbox only draws state; toggling comes from
      // checkboxModifier. Error swaps the checked and unchecked colors, while the checkmark and
      // disabled colors stay the same in both cases.
      Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = checkboxModifier,
        enabled = enabled,
        colors =
          CheckboxDefaults.colors(
            checkedColor =
              if (isError) resolveColor(HawkinsTokens.Colors.Error, theme)
              else resolveColor(HawkinsTokens.Colors.CheckboxChecked, theme),
            uncheckedColor =
              if (isError) resolveColor(HawkinsTokens.Colors.CheckboxBorderError, theme)
              else resolveColor(HawkinsTokens.Colors.CheckboxBorder, theme),
            checkmarkColor = resolveColor(HawkinsTokens.Colors.CheckboxCheckmark, theme),
            disabledCheckedColor = resolveColor(HawkinsTokens.Colors.CheckboxDisabledChecked, theme),
            disabledUncheckedColor = resolveColor(HawkinsTokens.Colors.CheckboxDisabledBorder, theme)
          ),
        interactionSource = interactionSource
      )

      // Without a text holder the row holds only the checkbox.
      checkboxText?.let {
        Column(
          verticalArrangement = Arrangement.spacedBy(ColumnSpacing),
          horizontalAlignment = Alignment.Start
        ) {
          // The label gets its own remembered interaction source and no indication, so tapping it
          // toggles the value without feeding the checkbox ripple; the top padding lines the text
          // up beside the 44dp box.
          val checkboxTextModifier = Modifier
            .padding(top = CheckboxTextTopPadding)
            .toggleable(
              value = checked,
              indication = null,
              interactionSource = remember { MutableInteractionSource() },
              enabled = enabled,
              role = Role.Checkbox,
              onValueChange = { onCheckedChange?.invoke(it) })
          // Label color switches between primary and disabled text tokens by enabled.
          HawkinsText(checkboxText.label, checkboxTextModifier, if (enabled) HawkinsTokens.Colors.TextPrimary else HawkinsTokens.Colors.TextDisabled, theme, HawkinsTokens.Typography.Label)
          // A Text description draws one supporting line; BulletPoints draws one bullet per item,
          // all sharing description.style. Each sits in a disabled toggleable so it does not act
          // as a toggle itself.
          checkboxText.description?.let { description ->
            when (description) {
              is CheckboxDescription.Text ->
                HawkinsText(description.text, Modifier.toggleable(value = false, enabled = false, onValueChange = {}), if (enabled) HawkinsTokens.Colors.TextSecondary else HawkinsTokens.Colors.TextSecondaryDisabled, theme, HawkinsTokens.Typography.Supporting)
              is CheckboxDescription.BulletPoints ->
                description.items.forEach { bulletPoint ->
                  HawkinsBulletPoint(
                    bulletPoint.text,
                    bulletPoint.detail,
                    Modifier.toggleable(value = false, enabled = false, onValueChange = {}),
                    theme,
                    description.style,
                    enabled
                  )
                }
            }
          }
          // The error line is drawn only when enabled; a disabled checkbox with an error message
          // shows no error text.
          checkboxText.errorMessage?.let { errorMessage ->
            if (enabled) {
              Row(
                modifier = Modifier.toggleable(value = false, enabled = false, onValueChange = {}),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
              ) {
                if (isError) {
                  // The 16dp exclamation icon is tinted with the resolved error color and padded
                  // from the message; it has no content description, so only the message text
                  // carries meaning.
                  Icon(
                    painter = painterResource(HawkinsIcon.CircleExclamationPoint.standard),
                    contentDescription = null,
                    modifier = Modifier
                      .padding(end = IconEndPadding)
                      .size(16.dp),
                    tint = resolveColor(HawkinsTokens.Colors.Error, theme)
                  )
                }
                // The message uses the error color token, matching the icon tint.
                HawkinsText(text = errorMessage, color = HawkinsTokens.Colors.Error, theme = theme, style = HawkinsTokens.Typography.Supporting)
              }
            }
          }
        }
      }
    }
}
