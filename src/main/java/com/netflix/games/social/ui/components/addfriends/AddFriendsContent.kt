package com.netflix.games.social.ui.components.addfriends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.RequestState
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/** The add friends screen's content: the first commit's search by handle field (AddFriendsScreen here) over the search's state. */
@Composable
fun AddFriendsContent(handler: UiEventHandler, searchState: RequestState<Unit>, modifier: Modifier = Modifier) =
    AddFriendsScreen(handler, searchState, modifier)
