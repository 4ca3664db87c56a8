/*
 * One composable draws the bullet glyph beside a column of text and optional detail, all in a
 * single colour, theme and typography.
 */
package com.netflix.hawkins.consumer.component.bullet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** A bullet point: a bullet, its text and an optional detail below, dimmed when disabled. */
@Composable
fun HawkinsBulletPoint(
  text: String,
  detail: String?,
  modifier: Modifier,
  theme: Theme,
  style: Token.Typography,
  enabled: Boolean,
) {
  // The enabled flag only switches the shared colour between secondary text and its disabled
  // variant; the bullet, text and detail all use it.
  val color = if (enabled) HawkinsTokens.Colors.TextSecondary else HawkinsTokens.Colors.TextSecondaryDisabled
  Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    HawkinsText("\u2022", Modifier, color, theme, style)
    Column {
      HawkinsText(text, Modifier, color, theme, style)
      // With a null detail nothing is added, so the column holds just the text line.
      detail?.let { HawkinsText(it, Modifier, color, theme, style) }
    }
  }
}
