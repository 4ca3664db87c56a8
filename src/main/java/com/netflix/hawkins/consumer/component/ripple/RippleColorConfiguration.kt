package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration

/**
 * The color arrives opaque, so its original alpha reaches the ripple only through the focused and
 * pressed entries below. A color at alpha 0.12 presses at 0.12.
 */
@OptIn(ExperimentalMaterial3Api::class)
public fun rippleConfiguration(rippleColor: RippleColor): RippleConfiguration {
  return RippleConfiguration(
    color = rippleColor.color,
    // Dragged and hovered alphas are fixed; focused and pressed use the color's own alpha
    rippleAlpha =
      RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = rippleColor.alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = rippleColor.alpha,
      ),
  )
}
