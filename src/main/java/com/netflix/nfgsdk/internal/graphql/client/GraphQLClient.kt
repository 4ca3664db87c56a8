package com.netflix.nfgsdk.internal.graphql.client

/** The SDK's GraphQL client (api.GraphQLClient) under the name the agents and requests import. */
typealias GraphQLClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/** The same client under the spelling the agent base uses. */
typealias GraphqlClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/** The same client under the spelling the token fetchers and social requests import. */
typealias GraphQlClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/** The same client under the name the guest's signup requests import. */
typealias GraphQLRepository = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
