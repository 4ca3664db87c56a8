/*
 * Fetches the top entries of one leaderboard and returns them as a LeaderboardEntriesResponse,
 * leaving all status and entry mapping to LeaderboardMapper.toEntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.games.leaderboard.api.result.LeaderboardEntriesResponse
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.toTrackingInfo

/**
 * Runs the leaderboard entries query and maps its result to a [LeaderboardEntriesResponse].
 **/
internal class PlayerEntryFetcher(
        private val listId: String,
        private val requestId: String,
        private val scoreCount: Int,
        private val userAgent: UserAgent
) {
    suspend fun fetch(): LeaderboardEntriesResponse {

        val request = LeaderboardEntriesQuery(requestId, scoreCount)
        val response = userAgent.graphQLClient().execute(request = request, customerId = listId)

        val data = response.data as LeaderboardEntriesQuery.Data

        // Safe calls mean a missing leaderboard, entries block or result reaches the mapper as
        // null rather than throwing; the mapper picks the status from the two typenames.
        val result = LeaderboardMapper.toEntriesResult(
                data.leaderboard()?.typename(),
                data.leaderboard()?.entries()?.result()?.typename(),
                data.leaderboard()?.entries()?.result()?.entriesFragment(),
                response.toTrackingInfo()
        )
        // Copies the mapper's result fields into the public response type.
        return LeaderboardEntriesResponse(result.entries(), result.status(), result.trackingInfo())
    }
}
