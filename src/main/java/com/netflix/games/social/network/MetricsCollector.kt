package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialSnapshot
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerByHandleInput
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFound

/**
 * Fetches one player's profile via PlayerByHandleQuery and maps the outcome to a NetflixResult
 * carrying a PlayerProfile or a numeric error code.
 */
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
     * The handle is always sent as Optional.Absent; language is omitted when null. The property is
     * mutable, so callers may swap in another query before collect().
     */
    var query: PlayerByHandleQuery = PlayerByHandleQuery(
        PlayerByHandleInput(Optional.Absent, Optional.presentIfNotNull(language)),
    )

    suspend fun collect(): NetflixResult<PlayerProfile> {
        var errorCode = ERROR_NO_DATA_RECEIVED
        var errorMessage: String? = null
        // Kept outside the try so that GraphQL errors of a received response can be reported
        var response: ApolloResponse<PlayerByHandleQuery.Data>? = null

        try {
            response = client.query(query)
            val data = response.dataOrThrow()
            val remotePresence = data.playerByHandle ?: return NetflixResult.withError(
                ERROR_NO_DATA_RECEIVED,
                "Empty response from server"
            )

            // The result is told apart by its GraphQL type name; each known type returns from
            // here.
            when (remotePresence.typeName) {
                Player.type.name -> {
                    // A Player result must carry metrics; a null here throws NullPointerException,
                    // which the ApolloException catch below does not handle.
                    val metrics = remotePresence.metrics!!
                    val presence = metrics.presenceInfo.presence
                    val online = SocialSnapshot.presenceStatus(presence?.status)
                    val list = metrics.evidence.items.map { it.value }
                    val player = SocialSnapshot.relationship(
                        list,
                        metrics.relationship.state.status,
                        metrics.friendship.friend.flag,
                    )
                    // A null friend id gives a null friendId rather than an error.
                    val friendId = metrics.friendship.friend.id?.toString()?.let(SocialSnapshot::parseLong)
                    // String templates turn a null level or label into the text "null", so
                    // highEngagement and the label passed to timestamp are never null.
                    val playerProfile = PlayerProfile(
                        sessionId = sessionKey,
                        playerName = metrics.profile.name,
                        player = player,
                        sessionEvidence = metrics.profile.details?.info?.text,
                        highEngagement = "${metrics.profile.engagement?.level?.value}",
                        status = online,
                        eventTimestamp = SocialSnapshot.timestamp(
                            online,
                            "${metrics.presenceInfo.presence?.label}",
                        ),
                        lastActivity = metrics.presenceInfo.presence?.activity?.item?.value,
                        profileVersion = metrics.presenceInfo.presence?.activity?.item?.level,
                        statusMessage = null,
                        friendId = friendId,
                        friendEvidence = SocialSnapshot.evidence(metrics.evidence),
                    )
                    return NetflixResult.withData(playerProfile)
                }
                PlayerNotFound.type.name -> {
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
                    // An unrecognised type maps to -1, the same code as an empty payload.
                    Log.e(TAG, "Unknown type ${remotePresence.typeName} returned")
                    return NetflixResult.withError(
                        ERROR_NO_DATA_RECEIVED,
                        "Unknown type ${remotePresence.typeName} returned",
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

        // Reached only after an ApolloException. If a response was received before dataOrThrow
        // threw, its GraphQL errors replace the code and message taken from the exception; if the
        // query call itself threw, response is still null and the exception's values stand.
        response?.errors?.let {
            if (it.isNotEmpty()) {
                // Only the first error is examined. A "reason" extension of
                // INPUT_EXCEEDED_SIZE_LIMIT gives -2001; any other error is reported as -7.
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
