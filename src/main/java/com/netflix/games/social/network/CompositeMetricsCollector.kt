package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceResults
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphClient
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageResetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution

class CompositeMetricsCollector(
    private val client: GraphClient,
    userIds: List<String>
) {
    /**
     * Duplicates are dropped so each id is requested once. The field is public and can be replaced
     * before fetching.
     */
    @JvmField
    var initializer = CpuMetricsCollectorInitializer(userIds.distinct())

    suspend fun fetchPresences(): NetflixResult<Map<String, PresenceInfoResult>> {
        // The fetch sits outside the second try so the response stays in scope for its error
        // handling.
        val response = try {
            client.fetch(initializer)
        } catch (e: ApolloException) {
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7
                else -1,
                e.localizedMessage
            )
        }

        return try {
            val presences = response.a().presences ?: return NetflixResult.withError(-1, "Empty response from server")
            // Insertion order follows the server's list, and a repeated id keeps the last entry.
            val presenceById = LinkedHashMap<String, PresenceInfoResult>()
            presences.forEach {
                // Entries of an unrecognised type are only logged, so some requested ids may be
                // absent from the map.
                when (it.typename) {
                    LeaderboardEventStarted.type.a() -> {
                        // Entries without an id are skipped.
                        if (it.presence?.id != null) {
                            // Anything but ONLINE, including missing details, counts as OFFLINE.
                            val status = if (it.presence.details?.status == OnlineStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                            presenceById[it.presence.id] = PresenceResults.success(
                                PresenceInfo(
                                    it.presence.id,
                                    status,
                                    it.presence.details?.online
                                )
                            )
                        }
                    }
                    ShouldEnablePlayerAttribution.type.a() -> {
                        Log.w("nf_playersPresenceRequest", "Player ${it.player!!.id} not found")
                        // A missing player gets -8001, and the profile case below gets -8002.
                        presenceById[it.player.id] = PresenceResults.error(-8001)
                    }
                    PreferredLanguageResetEnd.type.a() -> {
                        Log.w("nf_playersPresenceRequest", "Player ${it.profile!!.id} not found")
                        presenceById[it.profile.id] = PresenceResults.error(-8002)
                    }
                    else -> Log.w("nf_playersPresenceRequest", "Unknown type ${it.typename} returned")
                }
            }

            NetflixResult.withData(presenceById)
        } catch (e: ApolloException) {
            val errors = response.d
            var errorCode =
                if (e is ApolloNetworkException) -7
                else -1
            var errorDetail = e.localizedMessage

            // GraphQL errors in the response take precedence over the exception
            if (!errors.isNullOrEmpty()) {
                val gse = errors[0]
                // Only INPUT_EXCEEDED_SIZE_LIMIT maps to -2001, and any other or missing reason
                // gives -7. Only the first error is read.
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
