package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.FlowCollector

class SocialPlayerByHandleFlowCollector(
    private val collector: FlowCollector<SocialPlayer?>
) : FlowCollector<SocialPlayerEntry?> {
    // On each upstream emission, convert the entry (if any) and pass it downstream
    override suspend fun emit(value: SocialPlayerEntry?) {
        // A null entry is forwarded as null rather than dropped, so downstream still sees that
        // state.
        collector.emit(value?.toSocialPlayer())
    }
}
