package com.netflix.mediaclient.ui.common.compose

/**
 * A client-logging event a screen sends to its view model.
 */
interface ClEvent

/**
 * Takes the screen's client-logging events.
 */
fun interface ClEventHandler {
    fun onClEvent(clEvent: ClEvent)
}

/**
 * Takes no events, for previews.
 */
class EmptyClEventHandler : ClEventHandler {
    override fun onClEvent(clEvent: ClEvent) = Unit
}
