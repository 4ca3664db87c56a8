package com.netflix.games.progression.leaderboards

/**
 * A page of entries and the cursors of the pages before and after it (none at either end).
 */
data class LeaderboardPage(
    val entries: List<LeaderboardEntry>,
    val previousCursor: String?,
    val nextCursor: String?,
)
