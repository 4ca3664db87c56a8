package com.netflix.games.social.db

import com.netflix.games.social.notification.SocialNotificationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream list of entries to notification data through the dao
 */
class NotificationsFlow(private val upstream: Flow<List<SocialPlayerEntry>>, private val dao: SocialDao) :
    Flow<List<SocialNotificationData>> {
    /**
     * Cold flow: every collect call starts its own upstream collection, so separate subscribers
     * share no state or work.
     */
    override suspend fun collect(collector: FlowCollector<List<SocialNotificationData>>) {
        upstream.collect(NotificationsFlowCollector(collector, dao))
    }
}

/**
 * Defers the query: the returned step reads [appId] notifications from whichever dao runs it.
 */
internal fun notificationsFlow(appId: String): suspend (SocialDao) -> Flow<List<SocialNotificationData>> =
  { dao -> dao.getNotificationsFlow(appId) }
