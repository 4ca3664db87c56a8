package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboard.model.LeaderboardInfo

/**
 * Only leaderboardName and count belong to LeaderboardInfo; both date strings are extra, unparsed
 * fields.
 */
internal data class LeaderboardInfoImpl(

    override val leaderboardName: String?,

    override val count: Int,

    val nextStartDate: String?,

    val startDate: String?
) : LeaderboardInfo {
}
