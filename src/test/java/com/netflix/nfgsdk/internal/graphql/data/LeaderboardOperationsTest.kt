package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Leaderboards: info, entry pages (top, paging, player-centred) and the player's own entry, current and previous occurrence. */
class LeaderboardOperationsTest {
    private val entry = """"position":3,"rank":2,"statValueAsInt":120,"player":{"__typename":"NGPPlayer","id":"p-1",
        "publicIdentity":{"__typename":"NGPPublicIdentity","handle":{"fullHandle":"ace#0001"}}}"""
    private val entries = """{"__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo",
        "hasNextPage":true,"hasPreviousPage":false,"startCursor":"c1","endCursor":"c2"},
        "edges":[{"node":{"__typename":"NGPLeaderboard_Entry",$entry}}]}"""

    private fun answer(root: String, fields: String) =
        """{"data":{"$root":{"__typename":"NGPLeaderboard","name":"weekly",$fields}}}"""

    @Test
    fun topEntriesReadThePageAndEachEntrysPlayer() {
        val query = StatefulSystemMetricsCollector("weekly", 10)
        assertEquals("""{"leaderboardName":"weekly","maxEntries":10}""", variables(query))

        val page = data(query, answer("ngpLeaderboard", """"topEntries":$entries"""))
            .ngpLeaderboard!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        assertEquals("c2", page.pageInfo.pageInfo.endCursor)
        assertEquals(true, page.pageInfo.pageInfo.hasNextPage)
        val first = page.edges.single().node.leaderboardEntry
        assertEquals(2, first.rank)
        assertEquals(120, first.statValueAsInt)
        assertEquals("ace#0001", first.player.publicUser.publicIdentity!!.handle!!.fullHandle)
    }

    @Test
    fun pagingAndPreviousOccurrencesUseTheirOwnVariablesAndRoots() {
        assertEquals("""{"leaderboardName":"weekly","first":5,"after":null}""",
            variables(LeaderboardMoreEntriesForwardQuery("weekly", 5, null)))
        assertEquals("""{"leaderboardName":"weekly","last":5,"before":"c1"}""",
            variables(LeaderboardMoreEntriesBackwardPrevOccurrenceQuery("weekly", 5, "c1")))

        val older = data(LeaderboardMoreEntriesBackwardPrevOccurrenceQuery("weekly", 5, "c1"),
            answer("ngpLeaderboard_previousOccurrence", """"moreEntries":$entries"""))
        assertEquals(3, older.ngpLeaderboard_previousOccurrence!!.onNGPLeaderboard!!.moreEntries!!
            .leaderboardEntries.edges.single().node.leaderboardEntry.position)

        val info = data(CompositeMetricsCollectorBuilder("weekly"), answer("ngpLeaderboard",
            """"totalPlayerEntries":7,"recurringState":{"__typename":"NGPLeaderboard_RecurringState","nextStartDate":"2024-06-01","startDate":"2024-05-25"}"""))
            .ngpLeaderboard!!.onNGPLeaderboard!!
        assertEquals(7, info.totalPlayerEntries)
        assertEquals("2024-05-25", info.recurringState!!.recurringStateEntries.startDate)

        val mine = data(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery("weekly"), answer("ngpLeaderboard_previousOccurrence",
            """"currentPlayerEntry":{"__typename":"NGPLeaderboard_Entry",$entry}"""))
        assertEquals(2, mine.ngpLeaderboard_previousOccurrence!!.onNGPLeaderboard!!.currentPlayerEntry!!.leaderboardEntry!!.rank)
    }

    @Test
    fun aLeaderboardThatIsNotFoundHasNoLeaderboardFields() {
        val result = data(LeaderboardPlayerCenteredEntriesQuery("missing", 5),
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard_NotFoundError"}}}""").ngpLeaderboard!!
        assertEquals("NGPLeaderboard_NotFoundError", result.__typename)
        assertNull(result.onNGPLeaderboard)
    }
}
