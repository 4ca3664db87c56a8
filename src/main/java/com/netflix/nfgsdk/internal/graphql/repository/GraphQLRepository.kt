package com.netflix.nfgsdk.internal.graphql.repository

/** The GraphQL client as the network agent hands it out. */
typealias GraphQLRepository = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
