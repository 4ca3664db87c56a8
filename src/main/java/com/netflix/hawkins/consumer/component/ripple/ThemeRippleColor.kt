/*
 * Resolves a color token for a theme, then splits it into an opaque color and the token's own
 * alpha for ripples.
 */
package com.netflix.hawkins.consumer.component.ripple

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.colorOf

class ThemeRippleColor(
  theme: Theme,
  colorSet: Token.Color,
) {
  /**
   * Private because callers only need the opaque copy and its alpha, not the resolved color.
   */
  private val color = colorOf(colorSet, theme)
  val opaqueColor = color.copy(alpha = 1f)
  val alpha = color.alpha
}
