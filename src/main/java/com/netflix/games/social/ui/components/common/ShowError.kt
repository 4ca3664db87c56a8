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
