package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

/**
 * What every agent holds (missing from the first commit, written from what CompositeMetrics, the
 * agent base, overrides): its client context, the names of the agents it depends on, whether its
 * init has been requested, and the GraphQL client it reaches through the network agent.
 */
interface ServiceComponent {
    val platformClientContext: PlatformClientContext

    val capabilities: List<String>

    val isActive: Boolean

    val graphqlClient: GraphqlClient
}
