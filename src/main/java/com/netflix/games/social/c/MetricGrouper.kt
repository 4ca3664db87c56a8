/*
 * Turns each batch of invites into one Unit signal per distinct notification type, so three items
 * of two types produce two emissions.
 */
package com.netflix.games.social.c

import com.netflix.games.social.notification.SocialNotificationData as InviteItem
import kotlinx.coroutines.flow.FlowCollector

internal class MetricGrouper(
    private val collector: FlowCollector<Unit>
) : FlowCollector<List<InviteItem>> {
    override suspend fun emit(value: List<InviteItem>) {
        value.groupBy { it.notificationType }.forEach {
            collector.emit(Unit)
        }
    }
}
