/*
 * Sends one RemoveFriendMutation for a single id through the GraphQL client and turns its
 * ngpFriendship_removeFriend payload into a NetflixResult. The payload's __typename picks the
 * outcome. It is either a success carrying the playerId from the success fragment, or a failure
 * with a numeric code and the server's description. Apollo exceptions are returned as error
 * results instead of being thrown.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlClient
import com.netflix.games.social.network.SocialOperations.Companion as SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation as FriendsIdMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Event
import com.netflix.nfgsdk.internal.graphql.data.type.GameSdkVersion
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendInput as SimpleOperation

class GetFriendsRequest(
    private val client: GraphQlClient,
    private val id: String,
) {

    suspend fun fetchFriends(): NetflixResult<SocialOperationResult> {
        try {
            val mutation = FriendsIdMutation(SimpleOperation(id))
            val response = client.mutate(mutation)
            // A null payload that raised no exception is reported as code -1, and the type checks
            // below are skipped.
            val metric = response.dataOrThrow().ngpFriendship_removeFriend
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            // The GraphQL type of the result decides between success and the error codes
            val type = metric.__typename
            return if (type == Event.type.name) {
                val friendsIdResponse = metric.onNGPFriendship_RemoveFriendSuccess?.playerId
                if (friendsIdResponse != null) {
                    SystemMetrics.success(friendsIdResponse)
                } else {
                    SystemMetrics.failure(-1, "Null friends id response from server")
                }
            } else if (type == GameSdkVersion.metric.name) {
                val error = metric.onNGPFriendship_FriendshipNotFoundError
                // The description comes from the fragment for this type; if that fragment is null,
                // the failure carries a null message.
                SystemMetrics.failure(-6103, error?.description)
            } else if (type == "NGPFriendship_RemoveFriendError") {
                val internalError = metric.onNGPFriendship_RemoveFriendError
                SystemMetrics.failure(-6109, internalError?.description)
            } else {
                // Unrecognised type names share code -6109 with the RemoveFriendError branch
                // above, but use a fixed message.
                SystemMetrics.failure(-6109, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // Network-level Apollo failures map to -7 and any other ApolloException maps to -1,
            // both with the exception's message.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }

    }
}
