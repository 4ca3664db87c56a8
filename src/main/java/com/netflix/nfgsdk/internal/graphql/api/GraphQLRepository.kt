package com.netflix.nfgsdk.internal.graphql.api

/** The GraphQL client as NetflixPlatformFactory hands it out. */
typealias GraphQLRepository = GraphQLClient
