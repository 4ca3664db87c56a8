/*
 * Converts each emitted list of players into a blocked-player list state by wrapping every player
 * as a blocked item in an immutable list and passing it downstream; an empty list yields a state
 * with no items.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.playerlist.PlayerListState
import com.netflix.games.social.ui.components.playerlist.PlayerListType
import com.netflix.games.social.ui.models.Player
import com.netflix.games.social.ui.models.PlayerItem

import kotlinx.collections.immutable.toImmutableList

class DiffFlowCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<PlayerListState>): kotlinx.coroutines.flow.FlowCollector<List<Player>> {

    override suspend fun emit(value: List<Player>) {
        collector.emit(PlayerListState(PlayerListType.BlockedPlayer, items = value.map{PlayerItem.Blocked(it)}.toImmutableList()))
    }
}
