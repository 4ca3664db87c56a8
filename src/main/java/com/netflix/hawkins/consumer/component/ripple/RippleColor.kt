/*
 * Splits a color into its fully opaque form and its original alpha.
 */
package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.ui.graphics.Color

class RippleColor(colorValue: Color) {
  val color = colorValue.copy(alpha = 1f)
  val alpha = colorValue.alpha
}
