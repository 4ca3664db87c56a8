/*
 * Fetches one leaderboard for an id, offset and region over GraphQL and returns it as a
 * FetchedLeaderboard. The direction chooses the query: AFTER uses SnapshotQuery and every other
 * value uses LeaderboardQuery. Both queries send the same arguments and the constructor's
 * operationName, and both read the same nested prevOccurrence path. LeaderboardMapper then
 * combines the id, the info and the response metadata.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.internal.leaderboards.results.FetchedLeaderboard
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery
import com.netflix.nfgsdk.internal.graphql.data.SnapshotQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardData

class LeaderboardMetricsFetcher(
    private val operationName: String,
    private val leaderboardId: String,
    private val region: String,
    private val offset: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {
    suspend fun fetch(): FetchedLeaderboard {
        // Only AFTER is checked explicitly, so any other FetchDirection value falls to
        // fetchPrevious.
        val result: LeaderboardData = if (direction == FetchDirection.AFTER) {
            fetchNext()
        } else {
            fetchPrevious()
        }

        // Copies the id, info and metadata from the mapper's result into the public result type.
        return FetchedLeaderboard(result.id, result.info, result.metadata)
    }

    private suspend fun fetchPrevious(): LeaderboardData {
        val query = LeaderboardQuery(leaderboardId, offset, region)
        val response = userAgent.graphQLClient().execute(query, operationName = operationName)
        // The safe-call chain passes null to the mapper when the leaderboard, its info or its
        // prevOccurrence is missing, so nothing is dereferenced here.
        return LeaderboardMapper.map(
            response.a().leaderboard?.id,
            response.a().leaderboard?.info?.prevOccurrence?.leaderboardInfo,
            ResponseMetadata.from(response)
        )
    }

    private suspend fun fetchNext(): LeaderboardData {
        val query = SnapshotQuery(leaderboardId, offset, region)
        val response =
            userAgent.graphQLClient().execute(query, operationName = operationName)
        // Same mapping as fetchPrevious, but it reads from the snapshot field of the snapshot
        // response.
        return LeaderboardMapper.map(
            response.a().snapshot?.id,
            response.a().snapshot?.info?.prevOccurrence?.leaderboardInfo,
            ResponseMetadata.from(response)
        )
    }
}
