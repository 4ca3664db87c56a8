/*
 * Fetches leaderboard entries for one profile and metric type through the GraphQL client. It
 * parses the response with EntriesResponseParser and repackages the parser's entries, status and
 * requestId as the public EntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses

class MetricsRequest(
    private val clientId: String,
    private val profileId: String,
    private val metricType: Int,
    private val userAgent: UserAgent,
) {
    suspend fun fetchMetric(): LeaderboardResults.EntriesResult {
        val collector = LeaderboardEntriesQuery(profileId, metricType)
        val response = userAgent.getGraphQLClient().execute(collector, clientId = clientId)
        // Nothing here is caught, so a failure from execute or from this cast reaches the caller.
        val type = response.a() as LeaderboardEntriesQuery.Data
        // The null-safe chain passes null typename and entries to the parser when the leaderboard
        // is missing, leaving the status choice to the parser.
        return EntriesResponseParser.parse(
            type.leaderboard()?.typename(),
            type.leaderboard()?.onLeaderboard()?.entries()?.leaderboardEntriesFragment(),
            ApolloResponses.getRequestId(response)
        ).let { result ->
            LeaderboardResults.EntriesResult(result.entries(), result.status(), result.requestId())
        }
    }
}
