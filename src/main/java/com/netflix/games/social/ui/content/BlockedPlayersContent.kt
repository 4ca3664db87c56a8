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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.viewmodel.BlockedPlayersCollector
import com.netflix.games.social.ui.viewmodel.SocialScreenEvent
import com.netflix.nfgsdk.R

/**
 * The blocked players list in its plainest form (the first commit's `screens/BlockedPlayersScreen`
 * lays it out through a contacts list screen and presenter that no file holds): a back button, the
 * title and subtitle, and each blocked player's handle, or the empty message.
 */
@Composable
internal fun BlockedPlayersContent(collector: BlockedPlayersCollector) {
    val state by collector.state.collectAsState()
    Column(modifier = Modifier.padding(24.dp)) {
        TextButton(onClick = { collector.onEvent(SocialScreenEvent.Back) }) {
            Text(stringResource(R.string.accessibility_close_button))
        }
        Text(stringResource(R.string.social_blocked_players_screen_title))
        Text(stringResource(R.string.social_blocked_list_subtitle))
        state.error?.let { Text(it) }
        if (state.players.isEmpty() && !state.loading) {
            Text(stringResource(R.string.social_blocked_list_empty_message))
        }
        LazyColumn {
            items(state.players) { player -> Text(player.handle ?: player.playerId) }
        }
    }
}
