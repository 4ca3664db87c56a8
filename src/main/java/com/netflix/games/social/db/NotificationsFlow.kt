package com.netflix.games.social.db

import com.netflix.games.social.c.CompositeMetrics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream list of entries to notification data through the dao
 */
class NotificationsFlow(private val upstream: Flow<List<NotificationsEntry>>, private val dao: SocialDao) :
    Flow<List<CompositeMetrics>> {
    /**
     * Cold flow: every collect call starts its own upstream collection, so separate subscribers
     * share no state or work.
     */
    override suspend fun collect(collector: FlowCollector<List<CompositeMetrics>>) {
        upstream.collect(NotificationsFlowCollector(collector, dao))
    }
}
