package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.core.leaderboards.LeaderboardInfoData

/**
 * Only leaderboardName and count belong to LeaderboardInfoData; both date strings are extra, unparsed
 * fields.
 */
internal data class LeaderboardInfoImpl(

    override val leaderboardName: String?,

    override val count: Int,

    val nextStartDate: String?,

    val startDate: String?
) : LeaderboardInfoData {
}
