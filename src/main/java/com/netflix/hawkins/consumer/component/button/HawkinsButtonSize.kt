package com.netflix.hawkins.consumer.component.button

import p2.f_2

/**
 * Each size wraps one fixed metric value: 16, 24 or 36.
 */
enum class HawkinsButtonSize(
  internal val metric: f_2,
) {
  Small(f_2(16f)),
  Standard(f_2(24f)),
  Large(f_2(36f)),
}
