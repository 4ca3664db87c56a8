/*
 * Fetches a target player's friend list through one GraphQL query and maps each friendship edge to
 * a SocialPlayerServerEntry marked CONNECTED. fetch sends the query field with viewerId and
 * targetId. ownerId is never sent and only stamps every entry. A missing friendships list yields
 * error -1, and Apollo failures are mapped to numeric codes. Because query is a public mutable
 * field, whatever it holds when fetch runs is what gets sent.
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
import com.netflix.nfgsdk.internal.graphql.data.Utilities as FriendsListQuery

class FriendsListFetcher(private val client: NfgGraphQLClient,
                         private val viewerId: String,
                         private val ownerId: String,
                         private val targetId: String) {

    @JvmField
    var query = FriendsListQuery()

    companion object {}

    suspend fun fetch(): NetflixResult<List<SocialPlayerData>> {
        // This is declared outside try so the catch block can read server errors. It stays null
        // when client.query itself throws, so the server-error branch applies only to failures
        // raised after the query returned.
        var response: ApolloResponse<FriendsListQuery.Data>? = null

        return try {
            response = client.query(query, viewerId, targetId)

            val friendsList = response.dataOrThrow().ngpCurrentPlayer?.onNGPCurrentPlayer?.friendships

            // Handle error response here
            if (friendsList == null) {
                return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            }

            // Convert all the fields into the result object to be returned
            val friends = ArrayList<SocialPlayerData>()
            // Entries keep the server's edge order. Each edge's createdAt is parsed into the tenth
            // argument, readAt is copied from the edge and social evidence is always empty here.
            friendsList.forEach { edge ->
                val player = edge.player
                val presence = player.presenceFields.presence
                // The presence timestamp below is derived from this mapped status together with
                // activeAt, both taken from the same presence object.
                val status = SocialDataMapper.presenceStatus(presence?.status)

                friends
                        .add(
                                SocialPlayerData(
                                        ownerId,
                                        player.playerFields.id,
                                        SocialRelationship.CONNECTED,
                                        player.playerFields.publicIdentity?.handle?.fullHandle,
                                        player.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
                                        status,
                                        SocialDataMapper.presenceTimestamp(status, presence?.activeAt?.toString()),
                                        presence?.app?.game?.title,
                                        presence?.app?.game?.gameId,
                                        SocialDataMapper.parseTimestamp(edge.createdAt.toString()),
                                        socialEvidences = emptyList(),
                                        readAt = edge.readAt,
                                ))
            }

            NetflixResult.withData(friends)

        } catch (e: ApolloException) {
            // Example: an ApolloNetworkException with no server errors gives -7 and the
            // exception's localized message, and any other ApolloException gives -1.
            val errorId =
                    if (e is ApolloNetworkException) -7 else -1
            var errorMessage = e.localizedMessage
            // The first error returned by the server takes precedence over the exception
            val errorList = response?.errors
            if (!errorList.isNullOrEmpty()) {
                val errorCode = errorList[0].extensions?.get("reason")
                // When server errors exist, the exception type is ignored. A first error whose
                // reason extension equals INPUT_EXCEEDED_SIZE_LIMIT gives -2001, and any other or
                // missing reason gives -7. Either way the message is taken from that first error.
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
