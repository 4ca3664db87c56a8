/*
 * Sends one mutation that acknowledges a list of players and, on success, returns that same list.
 * The mutation input is built once, when the object is constructed, so every call to
 * acknowledgeFriends sends the same ucids with the same timestamps. The response is classified by
 * __typename. The success type returns the players, two error types return -1 with a developer
 * message, and any other type returns -1 naming that type.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetrics as AcknowledgeInput
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageReceived
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageSent
import com.netflix.nfgsdk.internal.graphql.data.type.InitializationRestart
import com.netflix.nfgsdk.internal.graphql.data.type.UnrecoverableError
import java.time.Instant

class FriendAcknowledgeRequest (
    private val client: GraphqlClient,
    private val players: List<SocialPlayerEntry>,
) {
    /**
     * Instant.now() is evaluated here for each player at construction time, not when the request
     * is sent, so any delay before acknowledgeFriends is called shifts the recorded time.
     */
    private val input = AcknowledgeInput(
        players.map { player: SocialPlayerEntry ->
            BridgeMessageReceived (
                player.ucid,
                Optional.present(Instant.now().toString()),
            )
        }
    )

    suspend fun acknowledgeFriends(): NetflixResult<List<SocialPlayerEntry>> {
        // This is declared outside the try so the catch can still read server errors when
        // dataOrThrow, not mutate, was the call that threw.
        var result: ApolloResponse<AcknowledgeInput.Data>? = null
        try {
            result = client.mutate(input)
            val acknowledgement = result.dataOrThrow().ngpSocial_acknowledgeFriend

            if (acknowledgement.__typename == BridgeMessageSent.graphqlType.name) {
                return NetflixResult.withData(players)
            }
            if (acknowledgement.__typename == InitializationRestart.metric.name ||
                    acknowledgement.__typename == UnrecoverableError.type.name) {
                // The message comes from whichever error fragment is non-null, checking the
                // acknowledge fragment first. If both are null, a fixed text is used.
                val message = acknowledgement.onNGPSocial_AcknowledgeNotificationError?.developerMessage ?: acknowledgement.onNGPSocial_ErrorOutcome?.developerMessage
                return NetflixResult.withError(-1, message ?: "Failed to acknowledge friend")
            }
            return NetflixResult.withError(-1, "Unknown type: ${acknowledgement.__typename} returned")
        } catch (cause: ApolloException) {
            val code = if (cause is ApolloNetworkException) -7 else -1
            var message = cause.localizedMessage

            // If result was assigned, the first GraphQL error's message replaces the exception
            // text, but the code stays -7 or -1.
            result?.let {
                it.errors?.let { errors ->
                    if (errors.isNotEmpty()) {
                        val error = errors[0]
                        message = error.message
                    }
                }
            }
            return NetflixResult.withError(code, message)
        }
    }
}
