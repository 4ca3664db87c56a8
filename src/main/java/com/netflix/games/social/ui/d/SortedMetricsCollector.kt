package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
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
