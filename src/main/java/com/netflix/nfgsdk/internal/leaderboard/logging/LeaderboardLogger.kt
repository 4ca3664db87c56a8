package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboard.LeaderboardStatus

/**
 * The leaderboard requests' events (missing from the first commit; LeaderboardEventLogger is its
 * implementation, with these members).
 */
interface LeaderboardLogger {
    fun logStarted(profileId: String, service: LeaderboardService, requestId: String)

    fun logCompleted(profileId: String, entityId: String?, service: LeaderboardService, requestId: String, status: String)

    fun logError(profileId: String, metric: LeaderboardStatus, e: Throwable)
}
