package com.netflix.games.core.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * A leaderboard entry as a [LeaderboardsSource] delivers it.
 */
interface LeaderboardEntryData {
    val position: Int
    val rank: Int
    val score: Long
    val profile: Profile
}
