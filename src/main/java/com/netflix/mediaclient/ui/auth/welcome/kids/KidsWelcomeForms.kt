package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.games.discovery.datasource.GameDiscoveryDataSource
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/*
 * The member the kids welcome view model's factory calls on the game features agent (in no file;
 * written where it is named).
 */

/**
 * The discovery UI agent the welcome repository fetches through, as the factory asks the game
 * features agent for it: the platform's user agent, whose GraphQL client sends the query.
 */
fun GameFeaturesAgent.getLatestDiffAndReset(): DiscoveryUiAgent = object : DiscoveryUiAgent {
    override fun getUserAgent(): UserAgent? =
        NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry?.getAgent(UserAgent::class.java)

    override val gameDiscovery = object : GameDiscoveryDataSource {}
}
