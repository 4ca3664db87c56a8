package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
import com.netflix.games.social.ui.models.Player
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that sorts each emitted invite list before passing it on */
class SortedMetricsCollector<T>(
    private val collector: FlowCollector<List<SocialProfile>>
) : FlowCollector<T> {
    override suspend fun emit(other: T) {
        // Only List is checked at runtime, so upstream must emit SocialProfile lists.
        val profiles = other as List<SocialProfile>
        collector.emit(profiles.sortedWith(InviteOrder.comparator()))
    }
}

/** The same for player lists, sorted by PlayerSorting. */
class SortedPlayersCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<List<Player>>): kotlinx.coroutines.flow.FlowCollector<List<Player>> {

    override suspend fun emit(value: List<Player>) {
        // sortedWith returns a new, stably sorted list and leaves the input untouched.
        collector.emit(value.sortedWith(PlayerSorting.comparator()))
    }
}
