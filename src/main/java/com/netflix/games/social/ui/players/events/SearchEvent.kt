/*
 * UI event that carries the handle a user asked to search by.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

interface SearchEvent : UiEvent {
    data class OnSearchByHandleClick(val handle: String) : SearchEvent
}
