package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.Player

import kotlinx.coroutines.flow.Flow

/**
 * Each collect re-collects the source and emits every list sorted.
 */
class SortedMetricsFlow(private val source: Flow<List<Player>>): Flow<List<Player>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Player>>) {
        source.collect(SortedMetricsCollector(collector))
    }
}
