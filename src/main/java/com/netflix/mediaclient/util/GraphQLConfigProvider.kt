package com.netflix.mediaclient.util

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/**
 * The GraphQL network config the discovery UI agent builds its client on (in no file; named by
 * `games/discovery/uiInfra/impl/DiscoveryUiAgentImpl`): for the user agent it is given, the GraphQL
 * client that agent's requests go out through; null when it has none.
 */
object GraphQLConfigProvider {
    fun getConfig(context: UserAgent): GraphQLClient? = context.graphQLClient() as GraphQLClient?
}
