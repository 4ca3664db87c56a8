package com.netflix.games.core.leaderboards

/**
 * A leaderboard's name and number of entries as a [LeaderboardsSource] delivers them.
 */
interface LeaderboardInfoData {
    val leaderboardName: String?
    val count: Int
}
