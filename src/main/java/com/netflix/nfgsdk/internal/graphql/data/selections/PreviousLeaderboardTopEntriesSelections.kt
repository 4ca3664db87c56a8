package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import y5.k_2
import y5.o_2
import y5.q_2

// Compiled selections for the ngpLeaderboard_previousOccurrence root field with its top entries.
internal object PreviousLeaderboardTopEntriesSelections {
    /**
     * Declared first because leaderboardFieldSelections reads this list while it initializes, and
     * object properties initialize in source order.
     */
    private val entriesConnectionSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .b(LeaderboardEntriesConnectionSelections.root).a()
    )

    /**
     * Unlike moreEntries, topEntries takes only maxEntries and no after argument, so there is no
     * cursor to page from. Only a count is given.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", h_2.b(GraphQLID.Companion.type())).build(),
        CompiledField.Builder(
            "topEntries",
            LeaderboardEntriesConnection.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Leaderboard.Companion.topEntriesMaxEntries())
                    .value(q_2("maxEntries")).build()
            )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * Per the GraphQL standard, __typename comes back as the concrete type name, which lets the
     * result be matched against NGPLeaderboard.
     */
    private val leaderboardSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(leaderboardFieldSelections).a()
    )

    /**
     * The root field is keyed only by leaderboardName.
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
        ).selections(leaderboardSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
