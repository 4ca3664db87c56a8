package com.netflix.games.social.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector
import com.netflix.games.social.ui.viewmodel.SocialScreenEvent
import com.netflix.nfgsdk.R

/**
 * The friends list in its plainest form (missing from the first commit; written from
 * FriendsListActivity): a back button, the title, the button to the find friends screen, the friend
 * requests received and each friend's handle, or the empty state; a player opens their player card.
 */
@Composable
internal fun FriendsListContent(collector: FriendsMetricsCollector) {
    val state by collector.state.collectAsState()
    Column(modifier = Modifier.padding(24.dp)) {
        TextButton(onClick = { collector.onEvent(SocialScreenEvent.Back) }) {
            Text(stringResource(R.string.accessibility_close_button))
        }
        Text(stringResource(R.string.social_friends_screen_title))
        TextButton(onClick = { collector.onEvent(SocialScreenEvent.Navigate) }) {
            Text(stringResource(R.string.social_friends_screen_add_friends_cta_button))
        }
        state.error?.let { Text(it) }
        if (state.friends.isEmpty() && !state.loading) {
            Text(stringResource(R.string.social_friends_screen_empty_state_header))
            Text(stringResource(R.string.social_friends_screen_empty_state_body))
        }
        val context = LocalContext.current
        LazyColumn {
            items(state.requests) { player ->
                TextButton(onClick = { SocialUtil.showPlayerCard(context, player.playerId) }) {
                    Text((player.handle ?: player.playerId) + ": " + stringResource(R.string.social_player_card_incoming_invite_body))
                }
            }
            items(state.friends) { friend ->
                TextButton(onClick = { SocialUtil.showPlayerCard(context, friend.playerId) }) {
                    Text(friend.handle ?: friend.playerId)
                }
            }
        }
    }
}
