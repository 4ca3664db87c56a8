package com.netflix.games.social.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.ui.friends.FriendsScreen
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector

/**
 * The friends list's content, as FriendsListActivity names it (missing from the first commit): the
 * first commit's friends/FriendsScreen over the activity's view model; a player's row opens their
 * player card, as the first commit's list does.
 */
@Composable
internal fun FriendsListContent(collector: FriendsMetricsCollector) {
    val context = LocalContext.current
    LaunchedEffect(collector) {
        collector.playerCards.collect { playerId -> SocialUtil.showPlayerCard(context, playerId) }
    }
    FriendsScreen(collector)
}
