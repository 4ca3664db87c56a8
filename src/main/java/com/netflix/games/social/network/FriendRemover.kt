/*
 * Builds a moderation input from one player's report data and sends it through the reportPlayer
 * mutation. The outcome becomes a NetflixResult: success with the player's id, or an error code.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.ReportPlayerData as FriendModel
import com.netflix.games.social.network.SocialOperations.Companion as SocialResultFactory
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation as RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput as RemoveFriendInput

class FriendRemover(
    private val client: GraphClient,
    private val friend: FriendModel,
    private val removalNote: String?,
) {
    suspend fun remove(): NetflixResult<SocialOperationResult> {
        try {
            // presentIfNotNull sends each null as Absent, so that field is left out of the input.
            // removalNote fills gameId and additionalInfo fills reason.
            val friendRemoved = RemoveFriendInput(
                gameId = Optional.presentIfNotNull(removalNote),
                playerUCID = Optional.presentIfNotNull(friend.id),
                gameHandle = Optional.presentIfNotNull(friend.handle),
                isInappropriateGameHandle = Optional.presentIfNotNull(friend.optionIGH),
                isInappropriateBehavior = Optional.presentIfNotNull(friend.optionIB),
                reason = Optional.presentIfNotNull(friend.additionalInfo),
            )
            val response = client.mutate(RemoveFriendMutation(friendRemoved))
            val data = response.dataOrThrow()
            val result = data.reportPlayer ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )
            // isSuccess is nullable, so both false and null lead to the -6401 error, which carries
            // no message.
            return if (result.onGameModerationResponse.isSuccess == true) {
                SocialResultFactory.success(friend.id)
            } else {
                SocialResultFactory.error(-6401, null)
            }
        } catch (e: ApolloException) {
            // Network failures give -7 and other Apollo failures, including dataOrThrow with no
            // data, give -1. GraphQL errors on the response are never inspected here, so their
            // messages are not reported.
            val errorCode = when (e) {
                is ApolloNetworkException -> {
                    -7
                }

                else -> {
                    -1
                }
            }
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
