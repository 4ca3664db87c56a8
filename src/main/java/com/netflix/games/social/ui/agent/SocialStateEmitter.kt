/*
 * Each invoke sends the agent's current loadState string to the given collector once.
 */
package com.netflix.games.social.ui.agent

import flow.FlowCollector

internal class SocialStateEmitter(
    private val agent: SocialUiAgentImpl
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(agent.loadState())
    }
}
