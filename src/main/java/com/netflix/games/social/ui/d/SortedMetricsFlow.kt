package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect collects metrics anew, passing every list on sorted by InviteOrder.
 */
class SortedMetricsFlow(private val metrics: Flow<List<SocialProfile>>) :
    Flow<List<SocialProfile>> {

    override suspend fun collect(collector: FlowCollector<List<SocialProfile>>) {
        metrics.collect(SortedMetricsCollector(collector))
    }
}
