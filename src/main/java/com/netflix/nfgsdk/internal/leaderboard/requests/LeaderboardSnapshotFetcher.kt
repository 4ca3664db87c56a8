/*
 * Fetches the latest leaderboard for a kind and offset with LatestDiffQuery and returns it as a
 * FetchedLeaderboard. The id and info are taken from the mapper's output.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.internal.leaderboards.results.FetchedLeaderboard
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LatestDiffQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata

class LeaderboardSnapshotFetcher(
    private val operationName: String,
    private val kind: String,
    private val offset: Int,
    private val userAgent: UserAgent
) {
    suspend fun fetch(): FetchedLeaderboard {
        val query = LatestDiffQuery(kind, offset)
        val response = userAgent.graphQLClient()
            .execute(query, operationName = operationName)
        // Missing latest, info or prevOccurrence fields reach the mapper as nulls.
        val result = LeaderboardMapper.map(
            response.a().latest?.id,
            response.a().latest?.info?.prevOccurrence?.leaderboardInfo,
            ResponseMetadata.from(response)
        )
        // The metadata is recomputed from the response here instead of being read from result.
        return FetchedLeaderboard(result.id, result.info, ResponseMetadata.from(response))
    }
}
