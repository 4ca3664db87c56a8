/*
 * Reacts to connection status events from the NRTS agent: Connected sets metrics connected and, if
 * the current profile is activated, refreshes the social data manager; Disconnected only clears
 * the connected flag.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.agent.ConnectionStatusEvent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.FlowCollector

/** Handles connection status updates of the NRTS agent for [metrics] */
internal class ConnectionStatusCollector(
    private val metrics: SocialUiAgentImpl,
    private val agent: UserAgent
) : FlowCollector<ConnectionStatusEvent> {
    override suspend fun emit(value: ConnectionStatusEvent) {
        Log.d("nf_socialUiAgentImpl", "listenToConnectionStatus: $value")
        when (value) {
            is ConnectionStatusEvent.Connected -> {
                metrics.setConnected(true)
                // Without an activated profile the refresh is skipped, but the connected flag is
                // still set.
                if (agent.isCurrentProfileActivated) {
                    metrics.getSocialDataManager().refresh()
                }
            }
            is ConnectionStatusEvent.Disconnected -> metrics.setConnected(false)
        }
    }
}
