/*
 * Keeps the user agent and, when it is set, builds a GraphQL client from that agent's context and
 * configures the data source with it and the agent's scope. gameDiscovery is created along with
 * this object, but setUserAgent is the only call that configures it. getUserAgent returns null
 * until then.
 */
package com.netflix.games.discovery.uiInfra.impl

import com.netflix.games.discovery.datasource.GameDiscoveryDataSource
import com.netflix.games.discovery.datasource.GameDiscoveryDataSourceImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.GraphQLConfigProvider
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLTransport

class DiscoveryUiAgentImpl : DiscoveryUiAgent {

    override val gameDiscovery: GameDiscoveryDataSource = GameDiscoveryDataSourceImpl()

    private var userAgent = null as UserAgent?

    fun setUserAgent(agent: UserAgent) {
        userAgent = agent
        // The !! throws NullPointerException when no GraphQL config is returned, and by that point
        // userAgent has already been assigned.
        val networkConfig = GraphQLConfigProvider.getConfig(
            agent.getAgentContext().getContext()
        )!!

        val request = GraphQLClient(GraphQLTransport(networkConfig), agent.getAgentContext().getContext())

        gameDiscovery
            .configure(agent.getAgentScope(), request)
    }

    override fun getUserAgent(): UserAgent? {
        return userAgent
    }
}
