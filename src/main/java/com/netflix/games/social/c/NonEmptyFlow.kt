/*
 * Wraps an invite flow so that every collection routes through NonEmptyFilter, which means empty
 * lists from the source are skipped for each collector.
 */
package com.netflix.games.social.c

import com.netflix.games.social.notification.SocialNotificationData as InviteItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(
    private val source: Flow<List<InviteItem>>
) : Flow<List<InviteItem>> {
    override suspend fun collect(collector: FlowCollector<List<InviteItem>>) {
        source.collect(NonEmptyFilter(collector))
    }
}
