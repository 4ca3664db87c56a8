/*
 * Sends one GraphQL mutation for a single player id and turns the reply into a NetflixResult. send
 * builds the input from playerId, wraps it in the mutation and awaits client.mutate. It then reads
 * the ngpPlayerPrivacy_removePlayerBlock field and chooses a success or a failure code from its
 * __typename.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as NfgGraphQLClient
import com.netflix.games.social.network.SocialOperations.Companion as SocialOperationResults
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollector as FriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPlayerRowPresented as FriendMutationInput

class FriendMutationRequest (
    private val client: NfgGraphQLClient,
    private val playerId: String) {

    /**
     * A null result field gives -1 and any unrecognised __typename gives -6203. Only
     * ApolloException is caught, so any other exception from the client or the mapping reaches the
     * caller.
     */
    suspend fun send(): NetflixResult<SocialOperationResult> {
        return try {
            val request = FriendMutationInput(playerId)
            val mutation = FriendMutation(request)

            val response = client.mutate(mutation)

            val result = response.dataOrThrow().ngpPlayerPrivacy_removePlayerBlock

            if (result == null) {
                return NetflixResult.withError(-1, "Empty response from server")
            }

            // The result type decides between success and error
            return when (result.__typename) {
                "NGPPlayerPrivacy_RemovePlayerBlockSuccess" -> {
                    // A success typename without an unblockedId is still reported as a failure
                    // with code -1.
                    result.onNGPPlayerPrivacy_RemovePlayerBlockSuccess?.unblockedId
                        ?.let { SocialOperationResults.success(it) }
                        ?: SocialOperationResults.failure(-1, "Null friends id response from server")
                }
                "NGPPlayerPrivacy_PlayerBlockNotFoundError" -> {
                    // The server description is passed on as is and may be null.
                    SocialOperationResults.failure(-6205, result.onNGPPlayerPrivacy_PlayerBlockNotFoundError?.description)
                }
                else -> {
                    SocialOperationResults.failure(-6203, "unknown error response from server")
                }
            }

        } catch (e: ApolloException) {
            // An ApolloNetworkException maps to -7; every other ApolloException maps to -1, with
            // the exception's localized message.
            val errorId =
                if (e is ApolloNetworkException) -7 else -1
            val errorMessage = e.localizedMessage
            NetflixResult.withError(errorId, errorMessage)
        }
    }

}
