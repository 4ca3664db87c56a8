/*
 * Requests leaderboard info for a region with the MetricsCollector query and turns the reply into
 * a LeaderboardResult with a Status. fetch runs the query, and toResult branches on the result's
 * typename. The leaderboard type gives a LeaderboardPrevOccurrence with OK, the info type gives
 * ERROR_UNKNOWN_LEADERBOARD, and any other typename gives ERROR_UNKNOWN. Each of these outcomes
 * carries the response metadata.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.internal.leaderboards.Status
import com.netflix.games.internal.leaderboards.results.LeaderboardResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.MetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardInfoTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPrevOccurrence

class PrevOccurrenceFetcher(
    private val operationName: String,
    private val region: String,
    private val userAgent: UserAgent
) {
    private val tag: String = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"

    suspend fun fetch(): LeaderboardResult {
        val collector = MetricsCollector(region)
        // execute runs outside the try in toResult, so an exception thrown here is not converted
        // into a status.
        val response = userAgent.graphQLClient().execute(collector, operationName = operationName)
        return toResult(response.a().result, ResponseMetadata.from(response))
    }

    private fun toResult(result: MetricsCollector.Result?, metadata: String?): LeaderboardResult {
        // When result is null, typename, info and count are all null.
        val typename: String? = result?.typename
        val info = result?.info
        val count = info?.count
        return try {
            when (typename) {
                LeaderboardTypes.Leaderboard.type.a() -> {
                    // A matching typename without info or count is still treated as an error and
                    // returns ERROR_UNKNOWN early.
                    if (info == null || count == null) return LeaderboardResult(
                        null,
                        Status.ERROR_UNKNOWN,
                        metadata
                    )
                    LeaderboardResult(
                        LeaderboardPrevOccurrence(
                            info.id,
                            count,
                            info.range?.fragment?.start?.toString(),
                            info.range?.fragment?.end?.toString()
                        ), Status.OK, metadata
                    )
                }
                LeaderboardInfoTypes.Info.type.a() -> LeaderboardResult(
                    null,
                    Status.ERROR_UNKNOWN_LEADERBOARD,
                    metadata
                )
                else -> {
                    Log.e(tag, "Unknown typename: $typename")
                    LeaderboardResult(null, Status.ERROR_UNKNOWN, metadata)
                }
            }
        } catch (ae: ApolloException) {
            Log.e(tag, "ApolloException ${ae.localizedMessage}")
            // An ApolloException raised while mapping becomes ERROR_INTERNAL, and unlike the other
            // outcomes this one drops the metadata.
            LeaderboardResult(null, Status.ERROR_INTERNAL, null)
        }
    }
}
