package com.netflix.games.social.ui.components.common

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * errorCode and uiEventOnClose default to null, so only showError must be given.
 */
data class ShowError(
    val showError : Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null,
)
{
    /** The social list screen's names for the fields: shown, the error's code, the event its closing sends. */
    val isVisible: Boolean get() = showError

    val messageResId: Int? get() = errorCode

    val errorKey: UiEvent? get() = uiEventOnClose

    /** The in-game social screen's names for them. */
    val show: Boolean get() = showError

    val messageRes: Int? get() = errorCode

    val errorType: UiEvent? get() = uiEventOnClose
}
