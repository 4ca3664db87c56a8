package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.type.TimeZone
import com.netflix.nfgsdk.internal.graphql.data.type.UiLocale
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection
import com.netflix.nfgsdk.internal.graphql.data.type.WiredConnection

class GetMetricRequest(
    private val client: GraphQlClient,
    private val id: String
) {
    suspend fun fetchMetric(): NetflixResult<SocialOperationResult> {
        try {
            val mutation = CpuFrequencyMetrics(WifiConnection(id))
            val response = client.mutate(mutation)
            // A missing result fails with -1 before the typename is checked, so the branches below
            // always have a non-null metric.
            val metric = response.a().result()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            // The GraphQL type of the result decides between success and the error codes
            val type = metric.typename()
            return if (type == UiLocale.type().a()) {
                val friendsIdResponse = metric.onUiLocale()?.friendsId()
                if (friendsIdResponse != null) {
                    SystemMetrics.success(friendsIdResponse)
                } else {
                    // A success-typed result without a friendsId is still reported as a failure
                    // (-1), never as success with null data.
                    SystemMetrics.failure(-1, "Null friends id response from server")
                }
            } else if (type == CompactConsolidatedLoggingEnvelope.type().a()) {
                val error = metric.onError()
                SystemMetrics.failure(-6101, error?.message())
            } else if (type == EngagementState.type().a()) {
                val internalError = metric.onError()
                SystemMetrics.failure(-6105, internalError?.message())
            } else if (type == TimeZone.type().a()) {
                val unknownError = metric.onTimeZone()
                SystemMetrics.failure(-6106, unknownError?.message())
            } else if (type == WiredConnection.type().a()) {
                val unauthError = metric.onWiredConnection()
                SystemMetrics.failure(-6111, unauthError?.message())
            } else if (type == UserInput.type().a()) {
                val notFoundError = metric.onUserInput()
                SystemMetrics.failure(-6112, notFoundError?.message())
            } else {
                // Unrecognised typenames reuse -6106, the same code as the TimeZone branch, so
                // callers cannot tell the two apart by code.
                SystemMetrics.failure(-6106, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // Network failures map to -7 and any other ApolloException to -1. Exceptions of other
            // types are not caught and propagate to the caller.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
