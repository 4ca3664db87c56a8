package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.FlowCollector

class SocialPlayerFlowCollector(
    private val collector: FlowCollector<SocialPlayer?>
) : FlowCollector<SocialPlayerEntry?> {
    // On each upstream emission, convert the entry (if any) and pass it downstream
    override suspend fun emit(value: SocialPlayerEntry?) {
        // Null passes through unchanged instead of being filtered, so downstream receives every
        // upstream emission.
        collector.emit(value?.toSocialPlayer())
    }
}
