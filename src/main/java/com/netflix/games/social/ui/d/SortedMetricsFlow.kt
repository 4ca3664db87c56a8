/*
 * Wraps list flows so that every list the source emits is re-sorted before going downstream:
 * profiles with InviteOrder's comparator and players with PlayerSorting's, each through its
 * matching collector.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
import com.netflix.games.social.ui.models.Player
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedMetricsFlow(private val metrics: Flow<List<SocialProfile>>) :
    Flow<List<SocialProfile>> {

    override suspend fun collect(collector: FlowCollector<List<SocialProfile>>) {
        metrics.collect(SortedMetricsCollector(collector))
    }
}

class SortedPlayersFlow(private val source: Flow<List<Player>>): Flow<List<Player>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Player>>) {
        // Each collection subscribes to the source anew.
        source.collect(SortedPlayersCollector(collector))
    }
}
