package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.Player

class SortedMetricsCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<List<Player>>): kotlinx.coroutines.flow.FlowCollector<List<Player>> {

    override suspend fun emit(value: List<Player>) {
        // sortedWith returns a new, stably sorted list and leaves the input untouched.
        collector.emit(value.sortedWith(PlayerSorting.comparator()))
    }
}
