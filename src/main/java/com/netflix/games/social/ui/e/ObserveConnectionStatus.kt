package com.netflix.games.social.ui.e

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.agent.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent

/** Collects the connection status of the platform's NRTS agent into a [ConnectionStatusCollector] */
internal suspend fun observeConnectionStatus(
    metrics: SocialUiAgentImpl,
    agent: UserAgent
) {
    // A null registry or agent fails this cast with an exception, as does an agent of another
    // type.
    val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAgent("NrtsAgent") as NrtsAgent
    // Suspends for as long as the status flow keeps emitting.
    nrtsAgent.getConnectionStatus().collect(ConnectionStatusCollector(metrics, agent))
}
