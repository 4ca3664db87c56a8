package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.theme.ButtonTokens

/**
 * Sealed, so a when over it covers exactly the plain and countdown token sets.
 */
internal sealed class HawkinsButtonTheme {
  data class Button(val theme: ButtonTokens.ButtonTheme) : HawkinsButtonTheme()
  data class ButtonCountdown(val theme: ButtonTokens.ButtonCountdownTheme) : HawkinsButtonTheme()
}
