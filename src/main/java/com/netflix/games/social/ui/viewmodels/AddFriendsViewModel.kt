package com.netflix.games.social.ui.viewmodels

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.RequestState
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.d.SearchViewModel
import com.netflix.games.social.ui.findfriends.FindFriendsEvent
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.screens.friends.AddFriendsUiEvent
import com.netflix.games.social.ui.search.event.SearchEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The add friends screen's view model as screens/AddFriendsScreen reads it (missing from the first
 * commit; written from it): the find friends screen's view model (the suggestions, the player shown,
 * the friend requests sent) joined to the first commit's handle search (d/SearchViewModel: its
 * suggestions' section, its state in the field, its errors). Its events: a handle searched goes to the
 * search, a player's row shows their sheet, whose friend request goes to the find friends view model;
 * back and retry go to the activity. By place, the screen's consentOssUiLibView is the connection state
 * and platformConsentUiEvent the offline screen.
 */
class AddFriendsViewModel internal constructor(
    private val friends: FindFriendsViewModel,
    private val search: SearchViewModel,
    scope: CoroutineScope,
) {
    val appView: AppView get() = friends.appView

    val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            is AddFriendsUiEvent.SearchByHandle -> search.eventHandler.onUiEvent(SearchEvent.Submit(event.handle))
            is PlayerUiEvent.OnPlayerRowClick -> friends.show(event.playerId)
            is PlayerUiEvent.OnSendInviteClick -> friends.sendFriendRequest(event.playerId)
            is PlayerUiEvent.OnSocialsPlayerBottomSheetDismiss -> friends.dismiss()
            BaseUiEvent.NavigationBack -> friends.onEvent(FindFriendsEvent.Back)
            BaseUiEvent.BackToGame -> friends.onEvent(FindFriendsEvent.CloseAll)
            BaseUiEvent.RetryConnectivity -> friends.onEvent(FindFriendsEvent.Refresh)
            else -> search.eventHandler.onUiEvent(event)
        }
    }

    val clEventHandler: ClEventHandler = EmptyClEventHandler()

    val consentValidation: StateFlow<Boolean> = friends.state.mapState(scope) { it.loading }

    val consentOssUiLibView: StateFlow<Boolean> = friends.state.mapState(scope) { !it.offline }

    val platformConsentUiEvent: StateFlow<Boolean> = friends.state.mapState(scope) { it.offline && it.suggestions.isEmpty() }

    val error: StateFlow<ShowError> get() = search.errors

    /** The player shown: one found by handle, or a suggestion's row tapped. */
    val liveFriends: StateFlow<ModalState<SocialPlayer>> =
        friends.state.mapState(scope) { state -> state.found?.let { FetchState.Success(it) } ?: FetchState.None }

    val friendsSections: StateFlow<Pair<AppView, ModalState<SocialPlayer>>> = friends.state.mapState(scope) { Pair(appView, FetchState.None) }

    val outgoingInvites: StateFlow<Pair<AppView, ModalState<SocialPlayer>>> = friends.state.mapState(scope) { Pair(appView, FetchState.None) }

    /** A friend request sent to a player, as their invite's state. */
    val addFriendFooter: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>> =
        friends.state.mapState(scope) { state ->
            state.requested.associateWith { persistentMapOf<SocialAction, ModalState<Unit>>(SocialAction.INVITE to FetchState.Success(Unit)) }
                .toImmutableMap()
        }

    val suggestedFriendsSection: Flow<SectionData> get() = search.suggestions

    /** The handle search's state, as the add friends field reads it. */
    val content: StateFlow<RequestState<Unit>> = search.latestState.mapState(scope) { state ->
        when (state) {
            SearchState.Idle -> RequestState.Idle
            SearchState.Loading -> RequestState.Loading
            is SearchState.Error -> RequestState.Failure(state.error)
        }
    }

    private fun <S, T> StateFlow<S>.mapState(scope: CoroutineScope, read: (S) -> T): StateFlow<T> =
        map(read).stateIn(scope, SharingStarted.Eagerly, read(value))
}
