/*
 * Sends one CpuFrequencyMetrics mutation built from WifiConnection(id) and maps its
 * ngpFriendship_acceptInvitation payload to a NetflixResult. A null payload gives -1. Otherwise
 * the payload's __typename is compared against a fixed chain of type names, and each name has its
 * own failure code and fragment description. A success returns the senderId from the
 * accept-invitation success fragment. Any ApolloException becomes an error result rather than
 * being thrown.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlClient
import com.netflix.games.social.network.SocialOperations.Companion as SystemMetrics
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
            val metric = response.dataOrThrow().ngpFriendship_acceptInvitation
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            // The GraphQL type of the result decides between success and the error codes
            val type = metric.__typename
            // The first matching name wins. For example, a __typename equal to
            // WiredConnection.type.name yields failure -6111 with the description from
            // onNGPFriendship_CurrentPlayerFriendshipLimitError.
            return if (type == UiLocale.type.name) {
                val friendsIdResponse = metric.onNGPFriendship_AcceptInvitationSuccess?.senderId
                if (friendsIdResponse != null) {
                    SystemMetrics.success(friendsIdResponse)
                } else {
                    // A success type whose fragment has no senderId is still reported as failure
                    // -1.
                    SystemMetrics.failure(-1, "Null friends id response from server")
                }
            } else if (type == CompactConsolidatedLoggingEnvelope.type.name) {
                val error = metric.onNGPFriendship_InvitationNotFoundError
                SystemMetrics.failure(-6101, error?.description)
            } else if (type == EngagementState.definition.name) {
                val internalError = metric.onNGPFriendship_AcceptInvitationError
                SystemMetrics.failure(-6105, internalError?.description)
            } else if (type == TimeZone.type.name) {
                // This branch reads the same onNGPFriendship_AcceptInvitationError fragment as the
                // previous one but reports -6106 instead of -6105.
                val unknownError = metric.onNGPFriendship_AcceptInvitationError
                SystemMetrics.failure(-6106, unknownError?.description)
            } else if (type == WiredConnection.type.name) {
                val unauthError = metric.onNGPFriendship_CurrentPlayerFriendshipLimitError
                SystemMetrics.failure(-6111, unauthError?.description)
            } else if (type == UserInput.type.name) {
                val notFoundError = metric.onNGPFriendship_AssociatedPlayerFriendshipLimitError
                SystemMetrics.failure(-6112, notFoundError?.description)
            } else {
                // Unmatched type names reuse -6106, with a fixed message in place of a server
                // description.
                SystemMetrics.failure(-6106, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // As in the other requests, -7 marks an ApolloNetworkException and -1 marks any other
            // Apollo failure.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
