package com.netflix.games.social.ui.screens.friends

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The add friends field's events (missing from the first commit; written from components/addfriends/AddFriendsScreen): a handle to search for. */
sealed interface AddFriendsUiEvent : UiEvent {
    data class SearchByHandle(val handle: String) : AddFriendsUiEvent
}
