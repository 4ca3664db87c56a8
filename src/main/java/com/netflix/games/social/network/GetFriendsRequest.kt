package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsIdMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Event
import com.netflix.nfgsdk.internal.graphql.data.type.GameSdkVersion
import com.netflix.nfgsdk.internal.graphql.data.type.GenericError
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleOperation

class GetFriendsRequest(
    private val client: GraphQlClient,
    private val id: String,
) {

    suspend fun fetchFriends(): NetflixResult<SocialOperationResult> {
        try {
            val mutation = FriendsIdMutation(SimpleOperation(id))
            val response = client.mutate(mutation)
            val metric = response.a().result()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            // The GraphQL type of the result decides between success and the error codes
            val type = metric.typename()
            return if (type == Event.type().a()) {
                val friendsIdResponse = metric.onEvent()?.friendsId()
                if (friendsIdResponse != null) {
                    SystemMetrics.success(friendsIdResponse)
                } else {
                    // A success-typed result without a friendsId fails with -1 rather than
                    // succeeding with null data.
                    SystemMetrics.failure(-1, "Null friends id response from server")
                }
            } else if (type == GameSdkVersion.type().a()) {
                val error = metric.onGameSdkVersion()
                SystemMetrics.failure(-6103, error?.message())
            } else if (type == GenericError.type().a()) {
                val internalError = metric.onGenericError()
                SystemMetrics.failure(-6109, internalError?.message())
            } else {
                // Unrecognised typenames reuse -6109, the same code as the GenericError branch, so
                // callers cannot tell them apart by code.
                SystemMetrics.failure(-6109, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // Network failures map to -7 and any other ApolloException to -1. Other exception
            // types propagate.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }

    }
}
