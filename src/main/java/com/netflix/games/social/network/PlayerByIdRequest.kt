/*
 * Looks up one player by friendId with NgpPlayersSocialQuery and converts the first returned entry
 * into a SocialPlayerServerEntry (imported as SystemMetricsLogger) or an error result. execute
 * runs the query and hands the ngpPlayers list to toResult. If an ApolloException is thrown,
 * GraphQL errors already present in the response override the exception's code and message.
 * toResult switches on the first entry's __typename. For the player type, it gathers presence,
 * relationship, block, identity, icon and game fields through SocialMapper.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper as SocialMapper
import com.netflix.games.social.network.SocialPlayerServerEntry as SystemMetricsLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery as PlayersByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageResetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution

class PlayerByIdRequest(
    private val client: GraphQlClient,
    private val playerId: String,
    private val friendId: String
){
    /**
     * Built once at construction, so every execute call sends the same single-id list.
     */
    val request = PlayersByIdQuery(listOf(friendId))

    suspend fun execute(): NetflixResult<SystemMetricsLogger> {
        // Declared outside the try so the catch block can read the response if query returned but
        // a later step threw; it stays null if query itself threw.
        var response: ApolloResponse<PlayersByIdQuery.Data>? = null
        return try {
            response = client.query(request)
            toResult(response!!.dataOrThrow().ngpPlayers)
        } catch (e: ApolloException) {
            var errorCode = if (e is ApolloNetworkException) -7 else -1
            var errorMsg = e.localizedMessage
            // Errors reported by the server take precedence over the exception
            if (!response?.errors.isNullOrEmpty()) {
                // Only the first server error is examined. Reason INPUT_EXCEEDED_SIZE_LIMIT gives
                // -2001, otherwise errorType INTERNAL gives -1, and anything else gives -7. For
                // example, an error carrying only errorType INTERNAL yields -1.
                errorCode = response?.errors?.takeIf { it.isNotEmpty() }?.get(0)
                    ?.extensions?.get("reason")?.takeIf { it == "INPUT_EXCEEDED_SIZE_LIMIT" }
                    ?.let { -2001 }
                    ?: response?.errors?.takeIf { it.isNotEmpty() }?.get(0)
                        ?.extensions?.get("errorType")?.takeIf { it == "INTERNAL" }
                        ?.let { -1 }
                        ?: -7
                // The message then comes from that same first error, replacing the exception text.
                errorMsg = response?.errors?.get(0)?.message
            }

            NetflixResult.withError(errorCode, errorMsg)
        }
    }

    private fun toResult(result: List<PlayersByIdQuery.NgpPlayer>?): NetflixResult<SystemMetricsLogger> {
        if (result == null) {
            return NetflixResult.withError(-1, "Empty response from server")
        }

        // Only the first player in the list is inspected; any further entries are ignored.
        val type = result[0].__typename
        return if (type == LeaderboardEventStarted.compiledField.name) {
            val relationship = result[0].onNGPPlayer!!
            val system = SocialMapper.presenceStatus(
                relationship.presenceFields
                    .presence
                    ?.status
            )

            val netflix = relationship.socialEvidenceFields
                .socialEvidence
                .map { it.type }

            val steam = relationship.friendshipFields
                .friendship
                .status

            val apple = relationship.blockFields
                .block
                .status

            // The relationship is derived from three inputs together: the list of social evidence
            // types, the friendship status and the block status.
            val socialRelationship = SocialMapper.relationship(netflix, steam, apple)

            // The block creation time goes through toString and parseTimestamp and becomes
            // playerBlockedTimestamp; it is null when createdAt is null.
            val microSoft = relationship.blockFields
                .block
                .createdAt
                ?.toString()
                ?.let { SocialMapper.parseTimestamp(it) }

            val supportLevel = relationship.playerFields
                .id

            val inPlayerGrouping = relationship.playerFields
                .publicIdentity
                ?.handle
                ?.fullHandle

            var isWatching = relationship.playerFields
                .profileIcon
                ?.onNGPPlayer_ProfileIcon
                ?.url

            var isBlocked = isWatching?.toString()

            // Computed from the mapped status plus activeAt as a string, so it depends on the
            // status value derived above.
            val friendSummary = SocialMapper.presenceTimestamp(
                system,
                relationship.presenceFields
                    .presence
                    ?.activeAt
                    ?.toString()
            )

            val clientVersion = relationship.presenceFields
                .presence
                ?.app
                ?.game
                ?.title

            val logLayer = relationship.presenceFields
                .presence
                ?.app
                ?.game
                ?.gameId

            val socialEvidences = SocialMapper.socialEvidence(relationship.socialEvidenceFields)

            // The constructor's playerId goes first and the returned player's id second; the tenth
            // positional argument is passed as null.
            NetflixResult.withData(
                SystemMetricsLogger(
                    playerId,
                    supportLevel,
                    socialRelationship,
                    inPlayerGrouping,
                    isBlocked,
                    system,
                    friendSummary,
                    clientVersion,
                    logLayer,
                    null,
                    playerBlockedTimestamp = microSoft,
                    socialEvidences = socialEvidences
                )
            )

        } else if (type == ShouldEnablePlayerAttribution.CompositeMetrics.name) {
            // Both non-player types return a StatusCode error while reusing the message "Empty
            // response from server".
            NetflixResult.withError(
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.getValue(),
                "Empty response from server"
            )
        } else if (type == PreferredLanguageResetEnd.type.name) {
            NetflixResult.withError(
                StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.getValue(),
                "Empty response from server"
            )
        } else {
            // Unrecognised types are logged under the nf_social_playerByIdRequest tag and returned
            // as -1, with the type name in the message.
            Log.e("nf_social_playerByIdRequest", "Unknown type ${result[0].__typename} returned")
            NetflixResult.withError(-1, "Unknown type ${result[0].__typename} returned")
        }
    }

    companion object
}
