package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.service.queue.RequestQueue
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * The network agent as the GraphQL client is built on it (missing from the first commit): the
 * queue its requests go to, and the client once it is made.
 */
interface GraphQLRepositoryProvider : RequestQueue {
    fun getGraphQLRepository(): GraphQLRepository
}

/** The network agent as NetflixPlatformFactory hands it to the GraphQL client it builds. */
typealias NetworkConfig = GraphQLRepositoryProvider
