/*
 * Holds a leaderboard's name and how many entries it holds.
 */
package com.netflix.games.progression.leaderboards

data class LeaderboardInfo(val name: String, val entryCount: Int)
