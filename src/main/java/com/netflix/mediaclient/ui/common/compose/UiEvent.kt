package com.netflix.mediaclient.ui.common.compose

/**
 * An event a screen sends to its view model.
 */
interface UiEvent

/**
 * Takes the screen's events, in the view model that owns the screen.
 */
fun interface UiEventHandler {
    fun onUiEvent(uiEvent: UiEvent)
}

/**
 * Takes no events, for previews.
 */
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) = Unit
}

/**
 * The events every screen may send: back to the game, back one step, retry once online, and the
 * close of an error dialog with the event to send after it.
 */
sealed interface BaseUiEvent : UiEvent {
    object BackToGame : BaseUiEvent

    object NavigationBack : BaseUiEvent

    object RetryConnectivity : BaseUiEvent

    data class CloseErrorDialog(val uiEventOnClose: UiEvent? = null) : BaseUiEvent
}
