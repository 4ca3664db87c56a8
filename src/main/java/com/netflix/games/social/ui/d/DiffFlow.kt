/*
 * Adapts a flow of player lists into a flow of list states; each collection collects the source
 * again and converts every list through DiffFlowCollector.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.playerlist.PlayerListState
import com.netflix.games.social.ui.models.Player

import kotlinx.coroutines.flow.Flow

class DiffFlow(private val source: Flow<List<Player>>): Flow<PlayerListState> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PlayerListState>) {
        source.collect(DiffFlowCollector(collector))
    }
}
