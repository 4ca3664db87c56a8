package com.netflix.games.core.leaderboards

/**
 * A page of entries as a [LeaderboardsSource] delivers it, with the cursors at its two ends.
 */
interface LeaderboardPageData {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardEntryData>
}
