/*
 * Carries one page of leaderboard entries with the cursors that bound it and flags saying whether
 * more pages exist in either direction.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.core.leaderboards.LeaderboardEntryData
import com.netflix.games.core.leaderboards.LeaderboardPageData

/**
 * Only the cursors and entries come from LeaderboardPageData; the two paging flags are extra
 * fields.
 */
internal data class LeaderboardPage(
    override val startCursor: String?,
    override val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<LeaderboardEntryData>
) : LeaderboardPageData {

    /**
     * Prints every constructor field, the paging flags included, under the LeaderboardPageImpl
     * label; entries print through their own toString.
     */
    override fun toString(): String =
        "LeaderboardPageImpl(startCursor=" + startCursor + ", endCursor=" + endCursor +
            ", hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage +
            ", leaderboardEntries=" + leaderboardEntries + ")"
}
