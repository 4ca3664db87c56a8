package com.netflix.nfgsdk.internal.graphql.impl

/** DefaultGraphQLClient as NetflixPlatformFactory builds it. */
typealias GraphQLRepositoryImpl = DefaultGraphQLClient
