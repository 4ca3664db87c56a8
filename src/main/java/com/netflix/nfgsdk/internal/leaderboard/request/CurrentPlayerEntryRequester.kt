/*
 * Fetches the current player's entry on one leaderboard through the GraphQL client and maps the
 * typed result to a PlayerEntryResponse. fetch sends the query built from requestId with listId as
 * customer id, then passes the leaderboard result and tracking info to mapEntry. mapEntry checks
 * the leaderboard typename, then the nested entry typename, so each outcome gets one
 * LeaderboardStatus.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.leaderboard.api.LeaderboardStatus
import com.netflix.games.leaderboard.api.result.PlayerEntryResponse
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerEntry
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerEntryNotFound
import com.netflix.nfgsdk.internal.graphql.impl.toTrackingInfo
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntry

internal class CurrentPlayerEntryRequester(
        private val listId: String,
        private val requestId: String,
        private val userAgent: UserAgent
) {
    /**
     * Used only as the log tag for the error lines written by mapEntry.
     */
    private val operationName = "nf_leaderboard_RequestCurrentPlayerEntry"

    suspend fun fetch(): PlayerEntryResponse {

        val request = CurrentPlayerEntryQuery (requestId)
        val response = userAgent.graphQLClient().execute(request = request, customerId = listId)

        // The cast needs the response to carry data of this query's type and throws otherwise; it
        // sits outside mapEntry's try block, so this exception reaches the caller instead of
        // becoming ERROR_INTERNAL.
        val data = response.data as CurrentPlayerEntryQuery.Data
        return mapEntry(data.leaderboard(), response.toTrackingInfo())
    }

    private fun mapEntry(entry: CurrentPlayerEntryQuery.LeaderboardResult?,
                         operationResult: String?): PlayerEntryResponse {
        try {
            // Branches by comparing the leaderboard's typename with each generated type's a()
            // value.
            return when (entry?.typename()) {
                Leaderboard.type().a() -> {
                    val entryResult = entry?.currentPlayer()?.entryResult()
                    when (entryResult?.typename()) {
                        PlayerEntry.type().a() -> {
                            // A PlayerEntry whose entry payload is null still gives ERROR_UNKNOWN;
                            // otherwise rank, tier, the score converted by
                            // LeaderboardMapper.toLong, the display name and a user name (null if
                            // identity or handle is missing) fill the entry with status OK.
                            entryResult?.entry()
                                    ?.let { data ->
                                        PlayerEntryResponse(
                                                LeaderboardEntry(
                                                        data.rank(),
                                                        data.tier(),
                                                        LeaderboardMapper.toLong(data.score()),
                                                        data.player().profile().displayName(),
                                                        data.player().profile().identity()?.handle()?.userName()
                                                ), LeaderboardStatus.OK, operationResult)
                                    }
                                    ?: PlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, operationResult)
                        }

                        PlayerEntryNotFound.type().a() ->
                            PlayerEntryResponse(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, operationResult)

                        else -> {
                            Log.error(operationName, "Unknown typename: ${entryResult?.typename()}")
                            PlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, operationResult)
                        }
                    }
                }

                LeaderboardNotFound.type().a() ->
                    PlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, operationResult)

                else -> {
                    Log.error(operationName, "Unknown typename: ${entry?.typename()}")
                    PlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, operationResult)
                }
            }
        } catch (ex: ApolloException) {
            // Only an ApolloException thrown while reading the result fields is caught here; it
            // becomes ERROR_INTERNAL with no entry.
            Log.error(operationName, "ApolloException ${ex.localizedMessage}")
            return PlayerEntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, operationResult)
        }
    }
}
