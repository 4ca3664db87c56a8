/*
 * Defines the callback-based contract that LeaderboardsClientImpl calls into: one method per
 * leaderboard query, each delivering a typed result through a single-method callback. Every result
 * extends BaseResult, so it carries a ResultCode status and an optional label next to a nullable
 * payload that the client reads only when the status is OK.
 */
package com.netflix.games.core.leaderboards

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

/**
 * Source of leaderboard data whose results are delivered through callbacks.
 */
interface LeaderboardsSource  {
    /**
     * entry can be null, and the client then reports an error even if the status is OK.
     */
    class EntryResult(@JvmField val entry: LeaderboardEntryData?, status: com.netflix.games.core.leaderboards.ResultCode, label: String?): BaseResult(status, label)
    class EntriesResult(@JvmField val entries: LeaderboardPageData?, status: com.netflix.games.core.leaderboards.ResultCode, label: String?): com.netflix.games.core.leaderboards.LeaderboardsSource.BaseResult(status, label)
    class InfoResult(@JvmField val info: LeaderboardInfoData?, status: com.netflix.games.core.leaderboards.ResultCode, label: String?): com.netflix.games.core.leaderboards.LeaderboardsSource.BaseResult(status, label)

    abstract class BaseResult(@JvmField val status: com.netflix.games.core.leaderboards.ResultCode, val label: String?)

    /**
     * These are fun interfaces so Kotlin callers can pass lambdas, as LeaderboardsClientImpl does
     * for all three callback types.
     */
    fun interface EntryCallback {
        fun onResult(result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntryResult)
    }

    fun interface EntriesCallback {
        fun onResult(result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult)
    }

    fun interface InfoCallback {
        fun onResult(result: com.netflix.games.core.leaderboards.LeaderboardsSource.InfoResult)
    }

    fun getLeaderboardInfo(key: String, option: com.netflix.games.progression.leaderboards.LeaderboardOption, callback: com.netflix.games.core.leaderboards.LeaderboardsSource.InfoCallback)

    /**
     * pageToken is expected to be a cursor taken from a page that an earlier call returned.
     */
    fun getMoreLeaderboardEntries(key: String, pageToken: String, count: Int,  direction: FetchDirection, option: com.netflix.games.progression.leaderboards.LeaderboardOption, callback: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesCallback)

    fun getPlayerCentricLeaderboardEntries(key: String, count: Int, option: com.netflix.games.progression.leaderboards.LeaderboardOption, callback: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesCallback)

    fun getPlayerLeaderboardEntry(key: String,  option: com.netflix.games.progression.leaderboards.LeaderboardOption, callback: com.netflix.games.core.leaderboards.LeaderboardsSource.EntryCallback)

    fun getTopLeaderboardEntries(key: String, count: Int, option: com.netflix.games.progression.leaderboards.LeaderboardOption, callback: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesCallback)
}
