package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp

/**
 * Each size wraps one fixed icon size: 16, 24 or 36.
 */
enum class HawkinsButtonSize(
  internal val iconSize: Dp,
) {
  Small(Dp(16f)),
  Standard(Dp(24f)),
  Large(Dp(36f)),
}
