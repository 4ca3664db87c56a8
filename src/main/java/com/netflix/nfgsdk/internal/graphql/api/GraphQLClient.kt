package com.netflix.nfgsdk.internal.graphql.api

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.service.network.volley.request.RequestPriority

/**
 * The SDK's GraphQL client, as DefaultGraphQLClient implements it: queries, and mutations sent at a
 * volley priority. The profile guid and request uuid go out as request headers when given.
 */
interface GraphQLClient {
  suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority? = null, profileGuid: String? = null, requestUserTokens: Boolean = false, requestUuid: String? = null): ApolloResponse<M>

  suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String? = null, requestUuid: String? = null): ApolloResponse<Q>

  /** A mutation as the signup and SSO requests send it: at the default priority, for the current profile. */
  suspend fun <M : Mutation.Data> execute(request: Mutation<M>): ApolloResponse<M> = mutate(request)
}
