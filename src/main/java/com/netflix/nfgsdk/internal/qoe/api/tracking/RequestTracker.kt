package com.netflix.nfgsdk.internal.qoe.api.tracking

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * What QoE tracks of each GraphQL request (missing from the first commit; written from
 * DefaultGraphQLClient's calls): an action id for the request, and its start, response and end.
 */
interface RequestTracker {
    fun <D : Operation.Data> createActionId(call: ApolloCall<D>): String?

    fun onRequestStart(actionId: String?, operationName: String)

    fun <D : Operation.Data> onResponse(call: ApolloCall<D>, response: ApolloResponse<D>, actionId: String?)

    fun onRequestEnd(actionId: String?, operationName: String)
}
