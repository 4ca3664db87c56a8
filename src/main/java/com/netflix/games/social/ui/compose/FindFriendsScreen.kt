package com.netflix.games.social.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.netflix.games.social.ui.RequestState
import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.components.addfriends.AddFriendsScreen as AddFriendsField
import com.netflix.games.social.ui.d.SearchViewModel
import com.netflix.games.social.ui.findfriends.FindFriendsEvent
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.screens.friends.AddFriendsUiEvent
import com.netflix.games.social.ui.search.event.SearchEvent
import com.netflix.nfgsdk.R

/**
 * The find friends screen in its plainest form (missing from the first commit; written from
 * FindFriendsActivity): a back button, the title, the game handle search with the player it finds,
 * and the suggested players, each with a button that sends a friend request.
 */
@Composable
internal fun FindFriendsScreen(viewModel: FindFriendsViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.padding(24.dp)) {
        TextButton(onClick = { viewModel.onEvent(FindFriendsEvent.Back) }) {
            Text(stringResource(R.string.accessibility_close_button))
        }
        Text(stringResource(R.string.social_add_friends_screen_title))
        if (state.offline) {
            TextButton(onClick = { viewModel.onEvent(FindFriendsEvent.Refresh) }) {
                Text(stringResource(R.string.social_offline_screen_retry_cta_button))
            }
        }
        SearchField(viewModel)
        state.error?.let { Text(it) }
        state.found?.let { PlayerRow(it, it.playerId in state.requested, viewModel) }
        Text(stringResource(R.string.social_add_friends_screen_suggested_friends_section_header))
        LazyColumn {
            items(state.suggestions) { player -> PlayerRow(player, player.playerId in state.requested, viewModel) }
        }
    }
}

/**
 * The search by game handle: the first commit's add friends field (components/addfriends) over the
 * first commit's handle search (d/SearchViewModel, which refuses the player's own handle), its player
 * found shown on this screen.
 */
@Composable
private fun SearchField(viewModel: FindFriendsViewModel) {
    val search: SearchViewModel = viewModel(factory = SearchViewModel.factory(SocialRepoHolder.repo(), viewModel.appView))
    val searchState by search.latestState.collectAsState()
    LaunchedEffect(search) {
        search.setVisible(true)
        search.publishedPlayers.collect { playerId -> viewModel.show(playerId) }
    }
    AddFriendsField(
        handler = { event ->
            if (event is AddFriendsUiEvent.SearchByHandle) search.eventHandler.onUiEvent(SearchEvent.Submit(event.handle))
        },
        searchState = when (val state = searchState) {
            SearchState.Idle -> RequestState.Idle
            SearchState.Loading -> RequestState.Loading
            is SearchState.Error -> RequestState.Failure(state.error)
        },
    )
}

@Composable
private fun PlayerRow(player: SocialPlayer, requested: Boolean, viewModel: FindFriendsViewModel) {
    Row {
        Text(player.handle ?: player.playerId)
        if (requested) {
            Text(stringResource(R.string.social_player_card_player_sent_request))
        } else {
            TextButton(onClick = { viewModel.sendFriendRequest(player.playerId) }) {
                Text(stringResource(R.string.social_player_card_add_friend_subtitle))
            }
        }
    }
}
