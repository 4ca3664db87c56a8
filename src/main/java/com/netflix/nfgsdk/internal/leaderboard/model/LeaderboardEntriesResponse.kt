/*
 * Pairs a leaderboard request's status and trace id with an optional page, which is null by
 * default.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.core.leaderboards.ResultCode as LeaderboardStatus

internal data class LeaderboardEntriesResponse(
    val status: LeaderboardStatus,
    val traceId: String?,
    val page: LeaderboardPage? = null
) {
}
