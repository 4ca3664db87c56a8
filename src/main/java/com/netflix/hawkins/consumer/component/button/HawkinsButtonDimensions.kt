package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp

// Contains dimension styling relevant to the button component, this is only used internally.
internal data class HawkinsButtonDimensions(
  val spaceHorizontal: Dp,
  val spaceTopSmall: Dp,
  val spaceBottomSmall: Dp,
  val spaceTop: Dp,
  val spaceBottom: Dp,
  val spaceTopLarge: Dp,
  val spaceBottomLarge: Dp,
  val spaceBetweenIconText: Dp,
  val borderRadius: Dp,
)
