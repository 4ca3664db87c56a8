package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient

/** Hands DefaultGraphQLClient the ApolloClient it sends through (GraphQLClient builds it). */
interface ApolloClientProvider {
  fun apolloClient(): ApolloClient
}
