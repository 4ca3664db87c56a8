package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.FriendModel
import com.netflix.nfgsdk.internal.graphql.client.GraphClient
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendInput

/**
 * Removes one friend via RemoveFriendMutation, sending the fields of the given FriendModel.
 */
class FriendRemover(
    private val client: GraphClient,
    private val friend: FriendModel,
    private val removalNote: String?,
) {
    suspend fun remove(): NetflixResult<SocialOperationResult> {
        try {
            // Null fields are left out of the input as Optional.Absent instead of being sent as
            // null.
            val friendRemoved = RemoveFriendInput(
                removalNote = Optional.presentIfNotNull(removalNote),
                friendId = Optional.presentIfNotNull(friend.id),
                friendNickname = Optional.presentIfNotNull(friend.displayName),
                friendStatus = Optional.presentIfNotNull(friend.status),
                friendAvatar = Optional.presentIfNotNull(friend.avatarUrl),
            )
            val response = client.mutate(RemoveFriendMutation(friendRemoved))
            val data = response.dataOrThrow()
            val result = data.removeFriend ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )
            // A null success flag counts as failure, giving -6401.
            return if (result.friend.success == true) {
                // The success result is keyed by playerId, not by the id sent in the mutation.
                SocialResultFactory.success(friend.playerId)
            } else {
                SocialResultFactory.error(-6401, null)
            }
        } catch (e: ApolloException) {
            // Network failures map to -7, all other Apollo errors to -1. The response's GraphQL
            // errors are not inspected here.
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
