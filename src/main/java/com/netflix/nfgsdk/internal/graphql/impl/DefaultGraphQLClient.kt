/*
 * Runs GraphQL queries and mutations through the provider's Apollo client and reports each call to
 * an optional request tracker. Both entry points build the call and pass it through addHeaders,
 * which also asks the tracker for a user action id. They then hand it to execute, which brackets
 * the network call with start, response and end events. With no tracker, calls go out without
 * action-id headers or events.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpMethod
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.nfgsdk.internal.graphql.impl.client.ApolloClientProvider
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

class DefaultGraphQLClient(private val metrics: ApolloClientProvider, private val qoe: com.netflix.nfgsdk.internal.qoe.api.tracking.RequestTracker? = com.netflix.nfgsdk.internal.qoe.api.QoeService.getInstance()?.requestTracker()) : com.netflix.nfgsdk.internal.graphql.api.GraphQLClient {

  // Adds the request headers and returns the user action id used for tracing, if any
  private fun <O : Operation.Data> addHeaders(
      request: ApolloCall<O>,
      profileGuid: String?,
      requestUuid: String?,
      priority: RequestPriority?
  ): String? {
    // The id is created first so the same value can feed both tracing headers and the tracker
    // events in execute.
    val id = qoe?.createActionId(request)
    // Every call, queries included, is sent as POST.
    request
        .addHttpHeader("X-Netflix-Internal-Volley-Priority", "$priority")
        .httpMethod(HttpMethod.Post)

    if (id != null) {
      request
        .addHttpHeader("X-Netflix.tracing.cl.userActionId", id)
        .addHttpHeader("X-Netflix.request.toplevel.uuid", id)
    }

    // Null and empty values both skip the header.
    if (!profileGuid.isNullOrEmpty()) {
      request.addHttpHeader("X-Netflix-Internal-Profile-Guid", profileGuid)
    }
    if (!requestUuid.isNullOrEmpty()) {
      request.addHttpHeader("X-Netflix.request.uuid", requestUuid)
    }
    return id
  }

  override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> {
    // mutate is the only path that can ask for user tokens.
    val request = metrics.apolloClient().mutation(request).apply {
      if (requestUserTokens) {
        addHttpHeader("X-Netflix-Internal-Request-User-Tokens", "true")
      }
    }

    return execute(request, addHeaders(request, profileGuid, requestUuid, priority))
  }
  override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> {
    val request = metrics.apolloClient().query(request)

    // Queries always carry NORMAL priority.
    return execute(request, addHeaders(request, profileGuid, requestUuid, RequestPriority.NORMAL))
  }

  private suspend fun <O : Operation.Data> execute(request: ApolloCall<O>, userActionId: String?): ApolloResponse<O> {
    val operationName = request.operation.name()
    qoe?.onRequestStart(userActionId, operationName)
    // If execute throws, onResponse and onRequestEnd are not reached, so the tracker records a
    // start with no matching end.
    val response = request.execute()
    qoe?.onResponse(request, response, userActionId)

    qoe?.onRequestEnd(userActionId, operationName)

    return response
  }
}
