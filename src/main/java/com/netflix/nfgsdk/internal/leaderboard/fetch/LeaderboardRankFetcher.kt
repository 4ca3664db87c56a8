/*
 * Runs LeaderboardRankQuery, built from only the game id and page size with no scope, through the
 * user agent's GraphQL client tagged with the leaderboard id. The response is mapped by
 * LeaderboardPageMapper.fromRank into a page, and that page's name, entries and status are copied
 * into a LeaderboardResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.sdk.leaderboards.results.LeaderboardResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardRankQuery
import com.netflix.nfgsdk.internal.graphql.impl.responseStatus

class LeaderboardRankFetcher(
    private val leaderboardId: String,
    private val gameId: String,
    private val pageSize: Int,
    private val userAgent: UserAgent
) {
    /**
     * Runs [LeaderboardRankQuery] and converts the response into a [LeaderboardResult].
     */
    suspend fun fetch(): LeaderboardResult {
        val builtQ = LeaderboardRankQuery(gameId, pageSize)
        val fetchQuery = userAgent.graphQLClient()
        val response = fetchQuery.execute(builtQ, tag = leaderboardId)
        // Unlike the entries path, the entries cursor is also passed to the mapper; any missing
        // link in the chain makes that argument null.
        val result = LeaderboardPageMapper.fromRank(
            response.a().leaderboard()?.name(),
            response.a().leaderboard()?.page()?.entries()?.cursor(),
            response.a().leaderboard()?.page()?.entries()?.leaderboardFragment(),
            responseStatus(response)
        )

        return LeaderboardResult(result.name(), result.entries(), result.status())
    }

}
