package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.service.user.UserAgent

/**
 * The transport and client the discovery UI agent makes over its GraphQL config (in no file; named by
 * `games/discovery/uiInfra/impl/DiscoveryUiAgentImpl`): the transport sends through the config's client
 * (`util/GraphQLConfigProvider`: the user agent's), and the client is that transport's, made for the
 * user agent it is given.
 */
class GraphQLTransport(val client: com.netflix.nfgsdk.internal.graphql.api.GraphQLClient)

class GraphQLClient(transport: GraphQLTransport, val context: UserAgent) :
    com.netflix.nfgsdk.internal.graphql.api.GraphQLClient by transport.client
