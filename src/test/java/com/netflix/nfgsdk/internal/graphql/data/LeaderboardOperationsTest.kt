/*
 * Checks the leaderboard queries against the test backend's handlers. Each test first pins the
 * JSON text an operation writes for its variables, then sends it through OperationJson.ask for a
 * signed-in account and walks the typed answer down through its inline fragments. A found
 * leaderboard fills the onNGPLeaderboard branch. An error type fills only __typename, so the same
 * branch reads null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Leaderboards against the stand-in backend: info, entry pages, and the previous occurrence. */
class LeaderboardOperationsTest {
    @Test
    fun topEntriesReadThePageAndEachEntrysPlayer() {
        val query = StatefulSystemMetricsCollector("high_scores", 2)
        // The match is on exact text, so key order and an explicit null both count.
        assertEquals("""{"leaderboardName":"high_scores","maxEntries":2}""", variables(query))

        // Each !! fails the test at the first level that comes back null, before any value is
        // compared.
        val page = ask(query).ngpLeaderboard!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        assertEquals(true, page.pageInfo.pageInfo.hasNextPage)
        val entries = page.edges.map { it.node.leaderboardEntry }
        // With maxEntries 2 the page holds ranks 1 and 2 while hasNextPage is true, matching the
        // five entries the info query reports below.
        assertEquals(listOf(1, 2), entries.map { it.rank })
        assertEquals(listOf(1500, 1200), entries.map { it.statValueAsInt })
        assertEquals("Alice#1001", entries.first().player.publicUser.publicIdentity!!.handle!!.fullHandle)
    }

    @Test
    fun pagingAndPreviousOccurrencesUseTheirOwnVariablesAndRoots() {
        // A null after cursor makes the forward page start at the top, so positions 1 and 2 come
        // back as the first two ranks did.
        val forward = LeaderboardMoreEntriesForwardQuery("high_scores", 2, null)
        assertEquals("""{"leaderboardName":"high_scores","first":2,"after":null}""", variables(forward))
        assertEquals(listOf(1, 2), ask(forward).ngpLeaderboard!!.onNGPLeaderboard!!.moreEntries!!
            .leaderboardEntries.edges.map { it.node.leaderboardEntry.position })

        // The previous occurrence comes from its own root field,
        // ngpLeaderboard_previousOccurrence, and carries its own scores.
        val previous = ask(LeaderboardTopEntriesPrevOccurrenceQuery("high_scores", 5)).ngpLeaderboard_previousOccurrence!!
        assertEquals(listOf(2000, 1700), previous.onNGPLeaderboard!!.topEntries!!.leaderboardEntries.edges
            .map { it.node.leaderboardEntry.statValueAsInt })

        val info = ask(CompositeMetricsCollectorBuilder("high_scores")).ngpLeaderboard!!.onNGPLeaderboard!!
        assertEquals(5, info.totalPlayerEntries)
        assertEquals("2024-01-08T00:00:00Z", info.recurringState!!.recurringStateEntries.startDate)
    }

    @Test
    fun aLeaderboardThatIsNotFoundOrNotRecurringHasNoLeaderboardFields() {
        // An unknown leaderboard name still returns a non-null root, typed as the not-found error.
        val missing = ask(LeaderboardPlayerCenteredEntriesQuery("missing", 5)).ngpLeaderboard!!
        assertEquals("NGPLeaderboard_NotFoundError", missing.__typename)
        assertNull(missing.onNGPLeaderboard)

        // A leaderboard that does not recur answers its previous occurrence with the non-recurring
        // error type.
        val once = ask(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery("total_wins")).ngpLeaderboard_previousOccurrence!!
        assertEquals("NGPLeaderboard_NonRecurringError", once.__typename)
        assertNull(once.onNGPLeaderboard)
    }
}
