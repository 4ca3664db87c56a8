package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntrySelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import y5.k_2
import y5.o_2
import y5.q_2

// Compiled selections for the current player's entry in ngpLeaderboard_previousOccurrence.
internal object PreviousLeaderboardPlayerEntrySelections {
    /**
     * Selections for the player's own entry. They are declared first because
     * leaderboardFieldSelections reads them at initialization.
     */
    private val entrySelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
            .b(LeaderboardEntrySelections.root).a()
    )

    /**
     * Unlike topEntries or moreEntries, currentPlayerEntry takes no arguments, so it returns one
     * entry with no paging. name comes back alongside it.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", h_2.b(GraphQLID.Companion.type())).build(),
        CompiledField.Builder(
            "currentPlayerEntry",
            LeaderboardEntry.Companion.type()
        ).selections(entrySelections).build()
    )

    private val leaderboardFields = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(leaderboardFieldSelections).a()
    )

    /**
     * Same root field and leaderboardName argument as PreviousLeaderboardTopEntriesSelections;
     * only the nested leaderboard fields differ.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpLeaderboard_previousOccurrence",
            LeaderboardResult.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.Companion.ngpLeaderboardPreviousOccurrenceLeaderboardName())
                    .value(q_2("leaderboardName")).build()
            )
        ).selections(leaderboardFields).build()
    )

    /**
     * Exposed to Java as a static root(), and every read returns the same list.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
