/*
 * Wraps either the plain button tokens or the countdown button tokens, so one sealed type can
 * carry whichever set applies.
 */
package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.component.ComponentTokens

internal sealed class HawkinsButtonTheme {
  data class Button(val theme: ComponentTokens.Button) : HawkinsButtonTheme()
  data class ButtonCountdown(val theme: ComponentTokens.ButtonCountdown) : HawkinsButtonTheme()
}
