package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration

/**
 * Same split as rippleConfiguration, but the color comes from a theme token. A token resolving to
 * alpha 0.2 focuses and presses at 0.2.
 */
@OptIn(ExperimentalMaterial3Api::class)
public fun themeRippleConfiguration(rippleColor: ThemeRippleColor): RippleConfiguration {
  return RippleConfiguration(
    color = rippleColor.opaqueColor,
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
