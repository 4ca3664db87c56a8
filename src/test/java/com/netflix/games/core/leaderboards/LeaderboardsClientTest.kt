package com.netflix.games.core.leaderboards

import com.netflix.games.logging.Logger
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A leaderboard's top entries, read as GamesSetup wires the client: the source's queries to the backend for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {
    /** The platform's user agent, signed in to the backend's profile; the rest of the platform is not asked. */
    private val platform = TestPlatform().platform

    @Test
    fun topEntriesComeFromTheBackendInRankOrder() {
        val leaderboards = LeaderboardsClientImpl(LeaderboardsSourceImpl(platform), Logger { _, _ -> })
        val page = TestPlatform.await<LeaderboardPage> { leaderboards.getTopLeaderboardEntries("high_scores", 3, LeaderboardOption.CURRENT, it) }.data!!
        assertEquals(listOf(1500L, 1200L, 900L), page.entries.map { it.score })
        assertEquals(listOf(1, 2, 3), page.entries.map { it.rank })
    }
}
