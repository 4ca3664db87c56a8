/*
 * Adapts the callback results of a LeaderboardsSource into NetflixResult values for the public
 * leaderboards callbacks. Each public method passes its arguments unchanged to the matching source
 * method, along with a lambda that hands the source's result to a private companion converter. The
 * converters treat a call as a success only when the status is OK and the payload is non-null;
 * they copy the payload into the public data types and otherwise report the status code as an
 * error. The methods here neither launch coroutines nor log, so each callback runs on whatever
 * thread the source delivers its result on.
 */
package com.netflix.games.core.leaderboards

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * [LeaderboardsApi] backed by a [com.netflix.games.core.leaderboards.LeaderboardsSource], converting
 * its results into [NetflixResult]s for the given callbacks.
 */
internal class LeaderboardsClientImpl(
    private val source: com.netflix.games.core.leaderboards.LeaderboardsSource,
    override val logger: com.netflix.games.logging.Logger,
    override val logTag: String = "LeaderboardsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    ) : LeaderboardsApi, com.netflix.games.logging.Loggable, CoroutineScope {
    override fun getLeaderboardInfo(
        key: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardInfo>
    ) {
        // Through SAM conversion the lambda becomes a LeaderboardsSource.InfoCallback. The
        // caller's callback is invoked once for each result the source delivers, with no thread
        // switch in between.
        source.getLeaderboardInfo(key, option) {
            toInfoResult(callback, it)
        }
    }

    override fun getMoreLeaderboardEntries(
        key: String,
        pageToken: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        // pageToken and direction go to the source untouched. toPageResult exposes each returned
        // page's start and end cursors as the previous and next cursors of LeaderboardPage.
        source.getMoreLeaderboardEntries(key, pageToken, count, direction, option) {
            onEntriesResult(callback, it)
        }
    }

    override fun getPlayerCentricLeaderboardEntries(
        key: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        // Player-centric results take the same conversion path as top and paged results, all
        // through toPageResult.
        source.getPlayerCentricLeaderboardEntries(key, count, option) {
            onCentricEntriesResult(callback, it)
        }
    }

    override fun getPlayerLeaderboardEntry(
        key: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardEntry>
    ) {
        // The single-entry result uses its own converter because it yields a LeaderboardEntry, not
        // a page.
        source.getPlayerLeaderboardEntry(key, option) {
            onEntryResult(callback, it)
        }
    }

    override fun getTopLeaderboardEntries(
        key: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        // Forwards count as given, so any range checking is left to the source.
        source.getTopLeaderboardEntries(key, count, option) {
            onTopEntriesResult(callback, it)
        }
    }

    companion object {
        /**
         * If the status is OK but info is null, this reports withError(0), because OK's code is 0.
         * A null leaderboardName with an OK status throws NullPointerException from the `!!`, on
         * the source's callback thread, and the caller's callback is never invoked.
         */
        private fun toInfoResult(callback: Callback<LeaderboardInfo>, result: com.netflix.games.core.leaderboards.LeaderboardsSource.InfoResult) {
            val info = result.info
            val status = result.status
            callback.onResult(
                if (status == com.netflix.games.core.leaderboards.ResultCode.OK && info != null)
                    NetflixResult.withData(
                        LeaderboardInfo(
                            info.leaderboardName!!,
                            info.count
                        )
                    )
                else
                    NetflixResult.withError(status.code)
            )
        }

        /**
         * Called upon response from get more entries
         */
        private fun onEntriesResult(
            callback: Callback<LeaderboardPage>,
            result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult
        ) {
            // This handler and the other two page handlers are identical, and they share
            // toPageResult so the paged, centric and top queries map results the same way.
            callback.onResult(toPageResult(result))
        }

        /**
         * Called upon response from get centric entries
         */
        private fun onCentricEntriesResult(
            callback: Callback<LeaderboardPage>,
            result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult
        ) {
            callback.onResult(toPageResult(result))
        }

        /**
         * Called upon response from get top entries
         */
        private fun onTopEntriesResult(
            callback: Callback<LeaderboardPage>,
            result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult
        ) {
            callback.onResult(toPageResult(result))
        }

        /**
         * Called upon response from get player entry
         */
        private fun onEntryResult(
            callback: Callback<LeaderboardEntry>,
            result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntryResult
        ) {
            // The success rule matches toInfoResult: status OK and a non-null entry. The four
            // fields are copied one-to-one, and profile passes through without a null check.
            val entry = result.entry
            val status = result.status
            callback.onResult(
                if (status == com.netflix.games.core.leaderboards.ResultCode.OK && entry != null)
                    NetflixResult.withData(
                        LeaderboardEntry(
                            entry.score,
                            entry.position,
                            entry.rank,
                            entry.profile
                        )
                    )
                else
                    NetflixResult.withError(status.code)
            )
        }

        /**
         * Helper method for converting [com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult] to
         * a [LeaderboardPage].
         *
         * @param result The result from the leaderboards source
         * @return The final result
         */
        private fun toPageResult(result: com.netflix.games.core.leaderboards.LeaderboardsSource.EntriesResult): NetflixResult<LeaderboardPage> {
            // Worked example: an OK status with a page of three entries gives a LeaderboardPage of
            // three entries in the same order, with previous = startCursor and next = endCursor.
            // ERROR_NETWORK gives withError(-7) whatever the page holds.
            val page = result.entries
            val status = result.status
            return if (status == com.netflix.games.core.leaderboards.ResultCode.OK && page != null) {
                val entries = page.leaderboardEntries
                // The list is pre-sized to the source list's length, and an empty source list
                // gives an empty page rather than an error.
                val leaderboardEntries = ArrayList<LeaderboardEntry>(entries.size)
                for (entry in entries) {
                    leaderboardEntries.add(
                        LeaderboardEntry(
                            entry.score,
                            entry.position,
                            entry.rank,
                            entry.profile
                        )
                    )
                }
                val previousCursor = page.startCursor
                val nextCursor = page.endCursor
                NetflixResult.withData(LeaderboardPage(leaderboardEntries, previousCursor,  nextCursor))
            } else {
                NetflixResult.withError(status.code)
            }
        }
    }
}
