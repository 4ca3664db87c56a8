/*
 * Fetches a leaderboard's metadata for a profile over GraphQL and maps it to an InfoResult with a
 * LeaderboardStatus. fetchInfo runs the query and hands the leaderboard field and requestId to
 * toLeaderboardInfo. That method chooses the outcome by the response typename: a leaderboard type
 * with an entry count yields LeaderboardInfo with OK, the unknown-leaderboard type yields
 * ERROR_UNKNOWN_LEADERBOARD, and other typenames yield ERROR_UNKNOWN. The requestId from the
 * response is kept on every result, including error results.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardType
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfo

class RequestLeaderboardInfo(private val clientId: String, private val profileId: String, private val userAgent: UserAgent) {

    companion object {
        private const val TAG = "nf_leaderboard_RequestLeaderboardInfo"
    }

    /**
     * Only the mapping step catches ApolloException, so errors thrown by execute or by the cast
     * propagate to the caller.
     */
    suspend fun fetchInfo(): LeaderboardResults.InfoResult {
        val composite = LeaderboardInfoQuery(profileId)
        val response = userAgent.getGraphQLClient().execute(composite, clientId = clientId)
        val type = response.a() as LeaderboardInfoQuery.Data
        return toLeaderboardInfo(type.leaderboard(), ApolloResponses.getRequestId(response))
    }

    // The response typename tells a found leaderboard apart from an unknown one.
    private fun toLeaderboardInfo(
        entry: LeaderboardInfoQuery.Leaderboard?, requestId: String,
    ): LeaderboardResults.InfoResult {
        // A null leaderboard gives both a null typeName and a null metric.
        val typeName = entry?.typename()
        // entryCount is read first because it acts as the guard for the found-leaderboard branch.
        val metric = entry?.onLeaderboard()?.entryCount()
        return try {
            when (typeName) {
                LeaderboardType.Companion.getType().a() -> {
                    // A non-null metric was reached through entry and onLeaderboard(), so the !!
                    // calls below cannot hit null. The name and period are read again from the
                    // entry, and a missing period start or end becomes a null string.
                    if(metric == null)
                        LeaderboardResults.InfoResult(null,
                            LeaderboardStatus.ERROR_UNKNOWN, requestId
                        )
                    else
                        LeaderboardResults.InfoResult(
                            LeaderboardInfo(
                                entry!!.onLeaderboard()!!.name(),
                                entry.onLeaderboard()!!.entryCount()!!.toInt(),
                                entry.onLeaderboard()!!.period()?.periodFields()?.start()?.toString(),
                                entry.onLeaderboard()!!.period()?.periodFields()?.end()
                                    ?.toString()
                            ),
                            LeaderboardStatus.OK,
                            requestId
                        )
                }
                // Returns no info and keeps the requestId, so the caller can distinguish a missing
                // leaderboard from a failure.
                UnknownLeaderboardType.Companion.getType().a() -> {
                    LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, requestId)
                }
                else -> {
                    // This branch is reached by any other typename, and logs the value before
                    // reporting ERROR_UNKNOWN.
                    Log.error(TAG, "Unknown typename: $typeName")
                    LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, requestId)
                }
            }
        } catch (e: ApolloException) {
            // An ApolloException raised while the fields are read becomes ERROR_INTERNAL instead
            // of propagating.
            Log.error(TAG, "ApolloException ${e.localizedMessage}")
            LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_INTERNAL, requestId)
         }
    }
}
