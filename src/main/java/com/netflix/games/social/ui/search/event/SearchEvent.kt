package com.netflix.games.social.ui.search.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The handle search's events (missing from the first commit; written from d/SearchViewModel): a handle submitted. */
sealed interface SearchEvent : UiEvent {
    data class Submit(val handle: String) : SearchEvent
}
