/*
 * Looks up one player with a GraphQL query built from a language value and maps the answer into a
 * SocialPlayerServerEntry tied to sessionKey. collect sends the current query and then branches on
 * __typename. A player record is converted through SocialSnapshot helpers, two other type names
 * map to not-found and lookup-failed status codes, and anything else is logged and reported as -1.
 * Apollo exceptions and GraphQL errors follow the same error path as BatteryIntentFetcher.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialDataMapper as SocialSnapshot
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery as PlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted as Player
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSetEnd as PlayerByHandleInput
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageResetEnd as PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution as PlayerNotFound

class MetricsCollector(
    private val client: GraphClient,
    private val sessionKey: String,
    language: String,
) {
    companion object {
        private const val TAG = "nf_social_playerByHandleRequest"

        private const val ERROR_NETWORK = -7
        private const val ERROR_NO_DATA_RECEIVED = -1
        private const val ERROR_INPUT_EXCEEDS_SIZE = -2001
    }

    /**
     * The first input field is always sent as Absent, and the language is sent only when it is
     * non-null. query is a var, so a caller can replace it before calling collect.
     */
    var query: PlayerByHandleQuery = PlayerByHandleQuery(
        PlayerByHandleInput(Optional.Absent, Optional.presentIfNotNull(language)),
    )

    suspend fun collect(): NetflixResult<SocialPlayerServerEntry> {
        var errorCode = ERROR_NO_DATA_RECEIVED
        var errorMessage: String? = null
        // Kept outside the try so that GraphQL errors of a received response can be reported
        var response: ApolloResponse<PlayerByHandleQuery.Data>? = null

        try {
            response = client.query(query)
            val data = response.dataOrThrow()
            val remotePresence = data.ngpPlayer ?: return NetflixResult.withError(
                ERROR_NO_DATA_RECEIVED,
                "Empty response from server"
            )

            // Each branch compares __typename with a name taken from an aliased type, not with a
            // string literal.
            when (remotePresence.__typename) {
                Player.compiledField.name -> {
                    // The non-null assertion treats a matching typename as proof that the
                    // onNGPPlayer fragment was filled. A null here would throw a
                    // NullPointerException, which the ApolloException handler does not catch.
                    val metrics = remotePresence.onNGPPlayer!!
                    val presence = metrics.presenceFields.presence
                    val online = SocialSnapshot.presenceStatus(presence?.status)
                    // Only the evidence types are passed to relationship, which combines them with
                    // the friendship and block statuses. The full evidence fields are mapped
                    // separately into socialEvidences.
                    val list = metrics.socialEvidenceFields.socialEvidence.map { it.type }
                    val player = SocialSnapshot.relationship(
                        list,
                        metrics.friendshipFields.friendship.status,
                        metrics.blockFields.block.status,
                    )
                    // friendId holds the block creation time, parsed from its string form, and is
                    // stored as playerBlockedTimestamp. A null createdAt leaves it null.
                    val friendId = metrics.blockFields.block.createdAt?.toString()?.let(SocialSnapshot::parseTimestamp)
                    // currentProfileUcid comes from the constructor's sessionKey, and
                    // playerConnectedTimestamp is always null. The presence timestamp is derived
                    // from both the mapped online status and the raw activeAt string.
                    val playerProfile = SocialPlayerServerEntry(
                        currentProfileUcid = sessionKey,
                        ucid = metrics.playerFields.id,
                        socialRelationship = player,
                        handle = metrics.playerFields.publicIdentity?.handle?.fullHandle,
                        avatarUrl = metrics.playerFields.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(),
                        presence = online,
                        presenceLatestTimestamp = SocialSnapshot.presenceTimestamp(
                            online,
                            presence?.activeAt?.toString(),
                        ),
                        presenceAppTitle = presence?.app?.game?.title,
                        presenceAppId = presence?.app?.game?.gameId,
                        playerConnectedTimestamp = null,
                        playerBlockedTimestamp = friendId,
                        socialEvidences = SocialSnapshot.socialEvidence(metrics.socialEvidenceFields),
                    )
                    return NetflixResult.withData(playerProfile)
                }
                PlayerNotFound.CompositeMetrics.name -> {
                    return NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value,
                        "Empty response from server"
                    )
                }
                PlayerLookupFailed.type.name -> {
                    return NetflixResult.withError(
                        StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value,
                        "Empty response from server"
                    )
                }
                else -> {
                    // Unrecognised types are logged under TAG and returned with the same -1 code
                    // that an empty response uses.
                    Log.e(TAG, "Unknown type ${remotePresence.__typename} returned")
                    return NetflixResult.withError(
                        ERROR_NO_DATA_RECEIVED,
                        "Unknown type ${remotePresence.__typename} returned",
                    )
                }
            }
        } catch (e: ApolloException) {
            errorCode = when (e) {
                is ApolloNetworkException ->
                    ERROR_NETWORK

                else -> ERROR_NO_DATA_RECEIVED
            }

            errorMessage = e.localizedMessage
        }

        // This is reached only after a caught exception. A received response's first GraphQL error
        // then overrides the code and message. For example, reason INPUT_EXCEEDED_SIZE_LIMIT
        // yields -2001 with that error's message, and any other reason yields -7.
        response?.errors?.let {
            if (it.isNotEmpty()) {
                errorCode = if (it[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    ERROR_INPUT_EXCEEDS_SIZE
                } else {
                    ERROR_NETWORK
                }

                errorMessage = it[0].message
            }
        }

        return NetflixResult.withError(errorCode, errorMessage)
    }
}
