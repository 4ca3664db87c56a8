package com.netflix.hawkins.consumer.component.button

import p2.f_2

// Contains dimension styling relevant to the button component, this is only used internally.
internal data class HawkinsButtonDimensions(
  val spaceHorizontal: f_2,
  val spaceTopSmall: f_2,
  val spaceBottomSmall: f_2,
  val spaceTop: f_2,
  val spaceBottom: f_2,
  val spaceTopLarge: f_2,
  val spaceBottomLarge: f_2,
  val spaceBetweenIconText: f_2,
  val borderRadius: f_2,
)
