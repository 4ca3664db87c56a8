package com.netflix.games.social.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.netflix.games.social.ui.d.SearchViewModel
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.screens.AddFriendsScreen
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel

/**
 * The find friends screen as FindFriendsActivity names it (missing from the first commit): the first
 * commit's screens/AddFriendsScreen over the activity's view model joined to the first commit's handle
 * search (d/SearchViewModel, in the activity's view model store, which refuses the player's own handle);
 * a player the search finds is shown with their friend request.
 */
@Composable
internal fun FindFriendsScreen(viewModel: FindFriendsViewModel) {
    val search: SearchViewModel = viewModel(factory = SearchViewModel.factory(SocialRepoHolder.repo(), viewModel.appView))
    val scope = rememberCoroutineScope()
    val addFriends = remember(viewModel, search) { AddFriendsViewModel(viewModel, search, scope) }
    LaunchedEffect(search) {
        search.setVisible(true)
        search.publishedPlayers.collect { playerId -> viewModel.show(playerId) }
    }
    AddFriendsScreen(addFriends)
}
