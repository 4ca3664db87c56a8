/*
 * Wraps a friend-list flow so that each list it emits reaches the collector re-sorted with one
 * shared FriendOrderComparator.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of friend lists, each sorted with [snapshot] */
class SnapshotFlow(
    private val source: Flow<List<SocialProfile>>,
    private val snapshot: FriendOrderComparator
) : Flow<List<SocialProfile>> {
    override suspend fun collect(collector: FlowCollector<List<SocialProfile>>) {
        // Each call to collect subscribes to the source anew, and sorting runs per emission inside
        // that collection.
        source.collect(SnapshotSortingCollector(collector, snapshot))
    }
}
