package com.netflix.games.social.db

import com.netflix.games.social.notification.SocialNotificationData
import kotlinx.coroutines.flow.FlowCollector

class NotificationsFlowCollector(
    private val collector: FlowCollector<List<SocialNotificationData>>,
    private val dao: SocialDao
) : FlowCollector<List<SocialPlayerEntry>> {
    // On each upstream emission, convert the entries to notification data and pass them downstream
    override suspend fun emit(value: List<SocialPlayerEntry>) {
        // Upstream waits until this downstream emit returns, so a slow consumer delays the next
        // list and none are skipped.
        collector.emit(dao.toNotificationData(value))
    }
}
