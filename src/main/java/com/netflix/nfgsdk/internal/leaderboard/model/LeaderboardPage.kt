package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboard.model.LeaderboardEntryInfo
import com.netflix.games.leaderboard.model.LeaderboardPageInfo

/**
 * Only the cursors and entries come from LeaderboardPageInfo; the two paging flags are extra
 * fields.
 */
internal data class LeaderboardPage(
    override val startCursor: String?,
    override val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<LeaderboardEntryInfo>
) : LeaderboardPageInfo {

    /**
     * Each entry prints through its own toString.
     */
    override fun toString(): String =
        "LeaderboardPageImpl(startCursor=" + startCursor + ", endCursor=" + endCursor +
            ", hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage +
            ", leaderboardEntries=" + leaderboardEntries + ")"
}
