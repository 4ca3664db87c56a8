package com.netflix.games.progression.leaderboards

/**
 * A page of entries, with the cursors to the pages before and after it.
 */
data class LeaderboardPage(val entries: List<LeaderboardEntry>, val previousCursor: String?, val nextCursor: String?)
