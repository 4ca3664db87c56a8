package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

internal object DiscoveryRepoFactory {

    /**
     * Builds the repo on top of the UI agent of the registered game features agent.
     */
    @JvmStatic
    fun createRepo(): DiscoveryRepo {
        // A null anywhere in this chain leaves agent null, and the cast below then throws instead
        // of building a repo.
        val agent = NetflixPlatformProvider.netflixPlatformProperty
            ?.getAgentProvider()
            ?.getAgent("GameFeaturesAgent")
        return DiscoveryRepoImpl(
            (agent as GameFeaturesAgent).getDiscoveryUiAgent()
        )
    }
}
