package com.netflix.games.progression.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * One player's entry: the score, its position in the list and its rank (equal scores share a
 * rank).
 */
data class LeaderboardEntry(val score: Long, val position: Int, val rank: Int, val profile: Profile)
