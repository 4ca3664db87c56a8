/*
 * Fetches the current player's recommended friends through one GraphQL query and maps each
 * recommendation edge to a SocialPlayerServerEntry marked SUGGESTED. fetch sends the query field
 * and reads friendshipRecommendations under ngpCurrentPlayer. ownerId only labels the entries. A
 * missing list yields error -1. Apollo failures get the same code mapping as the friend list
 * fetcher.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper
import com.netflix.games.social.network.SocialPlayerServerEntry as SocialPlayerData
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as NfgGraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery as SuggestedFriendsQuery

class SuggestedFriendsFetcher(private val client: NfgGraphQLClient,
                              private val ownerId: String) {

    @JvmField
    var query = SuggestedFriendsQuery()

    companion object {}

    suspend fun fetch(): NetflixResult<List<SocialPlayerData>> {
        // This is kept outside try so the catch block can inspect server errors. It remains null
        // if client.query throws, and then only the exception decides the code.
        var response: ApolloResponse<SuggestedFriendsQuery.Data>? = null

        return try {
            // Unlike the friend list query, no player ids are passed here.
            response = client.query(query)

            val friendsList = response.dataOrThrow().ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipRecommendations

            // Handle error response here
            if (friendsList == null) {
                return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            }

            // Convert all the fields into the result object to be returned
            val friends = ArrayList<SocialPlayerData>()
            friendsList.forEach { edge ->
                val player = edge.player
                val presence = player.presenceFields.presence
                val status = SocialDataMapper.presenceStatus(presence?.status)
                // If the block's createdAt is absent this stays null; otherwise its text form is
                // parsed by SocialDataMapper.parseTimestamp.
                val suggestedAt = player.blockFields.block.createdAt
                    ?.toString()
                    ?.let { time -> SocialDataMapper.parseTimestamp(time) }

                // The tenth argument is null and readAt is omitted here, while social evidence is
                // mapped from the player's evidence fields.
                friends
                    .add(
                        SocialPlayerData(
                            ownerId,
                            player.playerFields.id,
                            SocialRelationship.SUGGESTED,
                            player.playerFields.publicIdentity?.handle?.fullHandle,
                            player.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
                            status,
                            SocialDataMapper.presenceTimestamp(status, presence?.activeAt?.toString()),
                            presence?.app?.game?.title,
                            presence?.app?.game?.gameId,
                            null,
                            playerBlockedTimestamp = suggestedAt,
                            socialEvidences = SocialDataMapper.socialEvidence(player.socialEvidenceFields),
                        )
                    )
            }

            NetflixResult.withData(friends)

        } catch (e: ApolloException) {
            // Without server errors, an ApolloNetworkException gives -7 and any other
            // ApolloException gives -1, both carrying the localized message.
            val errorId =
                if (e is ApolloNetworkException) -7 else -1
            var errorMessage = e.localizedMessage
            // The first error returned by the server takes precedence over the exception
            val errorList = response?.errors
            if (!errorList.isNullOrEmpty()) {
                val errorCode = errorList[0].extensions?.get("reason")
                // Example: a first server error with reason INPUT_EXCEEDED_SIZE_LIMIT gives -2001.
                // Any other reason, or none, gives -7, even for a non-network exception.
                val errorId =
                    if (errorCode == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                errorMessage = errorList[0].message
                NetflixResult.withError(errorId, errorMessage)
            } else {
                NetflixResult.withError(errorId, errorMessage)
            }
        }
    }
}
