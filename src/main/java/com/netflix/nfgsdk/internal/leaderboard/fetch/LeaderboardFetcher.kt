/*
 * Fetches one page of leaderboard entries over GraphQL, choosing between two queries by the
 * direction fixed at construction. fetch() calls one of two private helpers. Each helper builds
 * its query from scope, page size and game id, runs it through the user agent's GraphQL client
 * tagged with the leaderboard id, and maps the name, entry fragments and response status into a
 * LeaderboardPage via LeaderboardPageMapper.fromEntries. fetch() then copies that page's name,
 * entries and status into a LeaderboardResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.sdk.leaderboards.results.LeaderboardResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.EntriesAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.EntriesBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.responseStatus
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPage

class LeaderboardFetcher(
    private val leaderboardId: String,
    private val scope: String,
    private val gameId: String,
    private val pageSize: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {
    /**
     * Runs [EntriesBeforeQuery], used for every direction other than [FetchDirection.AFTER].
     */
    private suspend fun fetchFromMetrics(): LeaderboardPage {
        val builtQ = EntriesBeforeQuery(scope, pageSize, gameId)
        val fetchQuery = userAgent.graphQLClient()
        val response = fetchQuery.execute(builtQ, tag = leaderboardId)
        // Each safe-call chain yields null instead of throwing when the leaderboard, its page or
        // its entries are absent, so the mapper receives null in those cases, while the status is
        // always taken from the whole response.
        val result = LeaderboardPageMapper.fromEntries(
            response.a().leaderboard()?.name(),
            response.a().leaderboard()?.page()?.entries()?.leaderboardFragment(),
            responseStatus(response)
        )

        return result
    }

    /**
     * Runs [EntriesAfterQuery], used for [FetchDirection.AFTER].
     */
    private suspend fun fetchLatestDiff(): LeaderboardPage {
        val builtQ = EntriesAfterQuery(scope, pageSize, gameId)
        val fetchQuery = userAgent.graphQLClient()
        val response = fetchQuery.execute(builtQ, tag = leaderboardId)
        val result = LeaderboardPageMapper.fromEntries(
            response.a().leaderboard()?.name(),
            response.a().leaderboard()?.page()?.entries()?.leaderboardFragment(),
            responseStatus(response)
        )

        return result
    }

    /**
     * Picks the query from [direction] and converts the page into a [LeaderboardResult].
     */
    suspend fun fetch(): LeaderboardResult {
        val result = if (direction == FetchDirection.AFTER) fetchLatestDiff() else fetchFromMetrics()
        return LeaderboardResult(result.name(), result.entries(), result.status())
    }
}
