/*
 * A sealed set of four singleton screen states, so a when over them can be exhaustive.
 */
package com.netflix.games.social.ui.settings

sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    object Success : ScreenState()
    object Error : ScreenState()
}
