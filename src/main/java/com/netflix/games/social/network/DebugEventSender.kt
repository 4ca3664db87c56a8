/*
 * Runs one GraphQL mutation built from the given name and turns its ngpFriendship_sendInvitation
 * field into a NetflixResult. The outcome depends on the response's __typename, which is matched
 * against known type names. The success type yields the receiver id. Each error type yields its
 * own negative code with the server's description. Any Apollo failure becomes code -7 for a
 * network error and -1 otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.games.social.network.SocialOperations.Companion as SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteAction
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEvent
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.type.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput
import com.netflix.nfgsdk.internal.graphql.data.type.WiredConnection

class DebugEventSender (
    private val client: GraphqlClient,
    private val name: String,
) {
    suspend fun sendDebugEvent(): NetflixResult<SocialOperationResult> {
        try {
            val input = DebugEvent(name)
            val result = client.mutate(CpuFrequencyMetricsCollector(input))
            // A null field means the server sent no outcome at all, so this returns -1 before any
            // type matching is tried.
            val response = result.dataOrThrow().ngpFriendship_sendInvitation ?: return NetflixResult.withError(-1, "Empty response from server")
            when (response.__typename) {
                DiscreteAction.definition.name -> {
                    // Even when the success type matches, a missing receiverId is returned as an
                    // error rather than as a success without an id.
                    val id = response.onNGPFriendship_SendInvitationSuccess?.receiverId
                        ?: return SystemMetrics.error(-1, "Null friends id response from server")
                    return SystemMetrics.success(id)
                }
                GameAppVersion.metric.name -> {
                    return SystemMetrics.error(-6101, response.onNGPFriendship_DuplicateInvitationError?.description)
                }
                EngagementState.definition.name -> {
                    return SystemMetrics.error(-6102, response.onNGPFriendship_FriendshipAlreadyExistsError?.description)
                }
                DiscreteEvent.definition.name -> {
                    return SystemMetrics.error(-6104, response.onNGPFriendship_SendInvitationError?.description)
                }
                WiredConnection.type.name -> {
                    return SystemMetrics.error(-6113, response.onNGPFriendship_CurrentPlayerFriendshipLimitError?.description)
                }
                UserInput.type.name -> {
                    return SystemMetrics.error(-6114, response.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.description)
                }
            }
            // This is reached when __typename matches none of the branches. It reuses -6104, the
            // same code as the DiscreteEvent branch, so callers cannot tell the two cases apart by
            // code alone.
            return SystemMetrics.error(-6104, "unknown error response from server")
        } catch (cause: ApolloException) {
            // dataOrThrow also throws an ApolloException when data is missing, so GraphQL errors
            // without data end up here as -1, while transport failures give -7.
            val code = if (cause is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(code, cause.localizedMessage)
        }
    }
}
