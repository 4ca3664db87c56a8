/*
 * Responds to each value on an app-foreground Boolean flow by starting two separate refresh
 * coroutines in the collector's scope.
 */
package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.Log
import flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ForegroundCollector(
    private val scope: CoroutineScope,
    private val agent: SocialUiAgentImpl
) : FlowCollector<Boolean> {
    // Any emitted value triggers a refresh; the value itself is not inspected.
    override suspend fun emit(value: Boolean) {
        Log.info("nf_socialUiAgentImpl", "App is in foreground - refresh social")

        // This coroutine runs with the agent's refresh context. Neither coroutine waits for the
        // other, so their finishing order is not fixed.
        this.scope.launch(agent.refreshContext()) {
            agent.refreshSocial()
        }

        this.scope.launch {
            this@ForegroundCollector.agent.refresh("appForeground")
        }
    }
}
