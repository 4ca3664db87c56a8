package com.netflix.games.progression.leaderboards

/**
 * A leaderboard's name and how many entries it has.
 */
data class LeaderboardInfo(val name: String, val entryCount: Long)
