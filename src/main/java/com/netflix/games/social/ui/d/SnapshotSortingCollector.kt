package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that sorts each emitted friend list with [snapshot] */
class SnapshotSortingCollector<T> (
    private val collector: FlowCollector<List<SocialProfile>>,
    private val snapshot: FriendOrderComparator
) : FlowCollector<T> {
    override suspend fun emit(other: T) {
        // Only List is checked at runtime, so the source must emit SocialProfile lists.
        val myFriends = other as List<SocialProfile>
        // sortedWith is stable, so friends equal under snapshot keep source order.
        collector.emit(myFriends.sortedWith(snapshot))
    }
}
