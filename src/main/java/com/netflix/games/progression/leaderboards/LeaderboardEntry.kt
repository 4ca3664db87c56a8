package com.netflix.games.progression.leaderboards

/**
 * A player's entry: score, the score as shown, rank and the game's details.
 */
data class LeaderboardEntry(val score: Long, val displayScore: String?, val rank: Long, val details: String?)
