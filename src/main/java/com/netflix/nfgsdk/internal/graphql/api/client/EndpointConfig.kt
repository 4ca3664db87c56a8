package com.netflix.nfgsdk.internal.graphql.api.client

import com.apollographql.apollo.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A GraphQL endpoint as GraphQLClient builds its ApolloClient from it: the endpoint's name, the
 * transport its requests go through, and the dispatcher to run them on (null: Dispatchers.IO).
 */
interface EndpointConfig {
  val name: String
  val transport: HttpEngine
  val dispatcher: CoroutineDispatcher?
}
