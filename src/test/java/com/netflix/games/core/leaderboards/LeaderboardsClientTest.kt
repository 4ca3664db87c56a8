package com.netflix.games.core.leaderboards

import com.netflix.games.logging.Logger
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Presentation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A leaderboard's top entries and the entries around the player, read as GamesSetup wires the client: the source's queries to the backend for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {
    /** The platform's user agent, signed in to the backend's profile; the rest of the platform is not asked. */
    private val test = TestPlatform()
    private val leaderboards = LeaderboardsClientImpl(LeaderboardsSourceImpl(test.platform), Logger { _, _ -> })

    @Test
    fun topEntriesComeFromTheBackendInRankOrder() {
        val page = TestPlatform.await<LeaderboardPage> { leaderboards.getTopLeaderboardEntries("high_scores", 3, LeaderboardOption.CURRENT, it) }.data!!
        assertEquals(listOf(1500L, 1200L, 900L), page.entries.map { it.score })
        assertEquals(listOf(1, 2, 3), page.entries.map { it.rank })
    }

    @Test
    fun entriesAroundThePlayerCenterOnTheirScore() {
        OperationJson.ask(SubmitStatsBatchMutation(listOf(Presentation("score", 1000, "k1"))), test.state)
        val page = TestPlatform.await<LeaderboardPage> { leaderboards.getPlayerCentricLeaderboardEntries("high_scores", 3, LeaderboardOption.CURRENT, it) }.data!!
        assertEquals(listOf(1200L, 1000L, 900L), page.entries.map { it.score })
        assertEquals(listOf(2, 3, 4), page.entries.map { it.rank })
        assertEquals(test.state.profile!!.guid, page.entries[1].profile.playerId)
    }
}
