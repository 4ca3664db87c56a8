/*
 * Holds one leaderboard row and exposes its player id and handle as a Profile.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.core.leaderboards.LeaderboardEntryData
import com.netflix.games.player.profiles.Profile

internal data class LeaderboardEntry(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    val playerId: String,
    val handle: String?
) : LeaderboardEntryData {
    /**
     * Derived once from playerId and handle; as a body property it is left out of equals and
     * hashCode, and copy rebuilds it.
     */
    override val profile: Profile = Profile(playerId, handle)

    override fun toString(): String =
        "LeaderboardEntryImpl(position=" + position + ", rank=" + rank + ", score=" + score +
            ", playerId=" + playerId + ", handle=" + handle + ")"
}
