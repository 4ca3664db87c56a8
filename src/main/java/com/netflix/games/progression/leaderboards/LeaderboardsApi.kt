/*
 * Reads leaderboards by key. Every method takes a LeaderboardOption choosing the current or
 * previous occurrence and answers through a Callback. Pages come from the top, from around the
 * player, or from a cursor in a FetchDirection; the player's own entry comes alone.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

/**
 * Leaderboards of the game: their info and pages of their entries.
 */
interface LeaderboardsApi {
    fun getLeaderboardInfo(key: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>)

    fun getMoreLeaderboardEntries(
        key: String,
        pageToken: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getPlayerCentricLeaderboardEntries(key: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

    fun getPlayerLeaderboardEntry(key: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>)

    fun getTopLeaderboardEntries(key: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)
}
