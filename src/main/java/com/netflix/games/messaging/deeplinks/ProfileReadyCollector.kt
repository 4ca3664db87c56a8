/*
 * Filters player access states, passing downstream only those the owning DeepLinksServiceImpl
 * reports as ready and dropping all others.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.player.access.PlayerAccessState
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileReadyCollector(
    private val downstream: FlowCollector<PlayerAccessState>,
    val owner: DeepLinksServiceImpl,
) : FlowCollector<PlayerAccessState> {
    override suspend fun emit(value: PlayerAccessState) {
        if (owner.isProfileReady(value)) {
            downstream.emit(value)
        }
    }
}
