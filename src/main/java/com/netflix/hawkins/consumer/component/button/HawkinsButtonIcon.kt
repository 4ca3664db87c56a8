package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * Defines the types of icon content that can be used within a Hawkins button.
 */
sealed class HawkinsButtonIcon {
  /**
   * Composable content shown in place of an icon.
   */
  class Content : HawkinsButtonIcon() {
    /**
     * Must be assigned before first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: @Composable () -> Unit
  }

  class Icon(val icon: HawkinsIcon) : HawkinsButtonIcon()
}
