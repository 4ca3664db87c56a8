/*
 * Looks up presence for a deduplicated list of player ids with one GraphQL query and returns a map
 * from player id to a per-player PresenceInfoResult. The query object is built once and held in a
 * public mutable field, so a caller can replace it before fetchPresences runs. Failures are
 * handled in two stages: an exception from the query call returns early as -7 or -1, while one
 * raised while reading the data also consults the response's GraphQL errors. Each returned entry
 * is sorted by __typename into a success, one of two per-player error codes, or a logged skip.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceInfoResults as PresenceResults
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as OnlineStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageResetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution

class CompositeMetricsCollector(
    private val client: GraphClient,
    userIds: List<String>
) {
    /**
     * distinct() drops repeated ids, so [a, b, a] becomes [a, b] and the initializer receives each
     * id once.
     */
    @JvmField
    var initializer = CpuMetricsCollectorInitializer(userIds.distinct())

    suspend fun fetchPresences(): NetflixResult<Map<String, PresenceInfoResult>> {
        val response = try {
            client.query(initializer)
        } catch (e: ApolloException) {
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7
                else -1,
                e.localizedMessage
            )
        }

        return try {
            val presences = response.dataOrThrow().ngpPlayers ?: return NetflixResult.withError(-1, "Empty response from server")
            // LinkedHashMap keeps entries in the order the server returned them; a later entry
            // with the same id overwrites an earlier one.
            val presenceById = LinkedHashMap<String, PresenceInfoResult>()
            presences.forEach {
                // Typenames that match no branch are only logged, so those players are absent from
                // the returned map.
                when (it.__typename) {
                    LeaderboardEventStarted.compiledField.name -> {
                        // Player entries whose id is null are skipped with no log and no map
                        // entry.
                        if (it.onNGPPlayer?.id != null) {
                            // Only ONLINE maps to online; any other status, or a missing presence,
                            // counts as offline.
                            val status = if (it.onNGPPlayer.presence?.status == OnlineStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                            presenceById[it.onNGPPlayer.id] = PresenceResults.success(
                                PresenceInfo(
                                    it.onNGPPlayer.id,
                                    status,
                                    it.onNGPPlayer.presence?.isPlayingSameGame
                                )
                            )
                        }
                    }
                    // Records the player as error -8001 under the playerId carried by the
                    // not-found fragment.
                    ShouldEnablePlayerAttribution.CompositeMetrics.name -> {
                        Log.w("nf_playersPresenceRequest", "Player ${it.onNGPPlayerNotFoundError!!.playerId} not found")
                        presenceById[it.onNGPPlayerNotFoundError.playerId] = PresenceResults.error(-8001)
                    }
                    // The lookup-error case is stored as -8002, keyed by that fragment's playerId.
                    PreferredLanguageResetEnd.type.name -> {
                        Log.w("nf_playersPresenceRequest", "Player ${it.onNGPPlayerLookupError!!.playerId} not found")
                        presenceById[it.onNGPPlayerLookupError.playerId] = PresenceResults.error(-8002)
                    }
                    else -> Log.w("nf_playersPresenceRequest", "Unknown type ${it.__typename} returned")
                }
            }

            NetflixResult.withData(presenceById)
        } catch (e: ApolloException) {
            val errors = response.errors
            var errorCode =
                if (e is ApolloNetworkException) -7
                else -1
            var errorDetail = e.localizedMessage

            // GraphQL errors in the response take precedence over the exception
            if (!errors.isNullOrEmpty()) {
                // Only the first GraphQL error is used: extension reason INPUT_EXCEEDED_SIZE_LIMIT
                // gives -2001, any other or missing reason gives -7, and its message replaces the
                // exception text.
                val gse = errors[0]
                errorCode = when (gse.extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                errorDetail = gse.message
            }
            NetflixResult.withError(errorCode, errorDetail)
        }
    }

    companion object
}
