/*
 * Passes invite lists downstream only when they are non-empty, so an empty update never reaches
 * the wrapped collector.
 */
package com.netflix.games.social.c

import com.netflix.games.social.notification.SocialNotificationData as InviteItem
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilter(
    private val downstream: FlowCollector<List<InviteItem>>
) : FlowCollector<List<InviteItem>> {
    override suspend fun emit(value: List<InviteItem>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
