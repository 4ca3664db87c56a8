package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.FlowCollector

class SocialPlayersFlowCollector(
    private val collector: FlowCollector<List<SocialPlayer>>
) : FlowCollector<List<SocialPlayerEntry>> {
    // On each upstream emission, convert the entries and pass them downstream
    override suspend fun emit(value: List<SocialPlayerEntry>) {
        // An exception thrown during conversion reaches the caller of collect and ends the
        // upstream collection.
        collector.emit(value.toSocialPlayers())
    }
}
