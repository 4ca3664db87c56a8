package com.netflix.nfgsdk.internal.graphql.impl.client

/**
 * The GraphQL client's parts under the names NetflixPlatformFactory builds them by: the endpoint
 * whose transport sends through the network agent's queue, and the Apollo client built on it.
 */
internal typealias GraphQLClientConfig = GraphQLEndpoint

internal typealias GraphQLClientFactory = GraphQLClient
