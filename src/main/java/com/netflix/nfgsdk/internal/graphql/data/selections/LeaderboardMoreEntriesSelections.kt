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

// Compiled selections for the ngpLeaderboard root field with its moreEntries page.
internal object LeaderboardMoreEntriesSelections {
    /**
     * Innermost level, the selections for the moreEntries connection. It is declared first because
     * leaderboardFieldSelections reads it while initializing.
     */
    private val entriesConnectionSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .b(LeaderboardEntriesConnectionSelections.root).a()
    )

    /**
     * name is selected beside moreEntries, so each page of entries comes back with the leaderboard
     * name it belongs to. The page is chosen by two arguments, after and first.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", h_2.b(GraphQLID.Companion.type())).build(),
        CompiledField.Builder(
            "moreEntries",
            LeaderboardEntriesConnection.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Leaderboard.Companion.moreEntriesAfter())
                    .value(q_2("after")).build(),
                CompiledArgument.Builder(Leaderboard.Companion.moreEntriesFirst())
                    .value(q_2("first")).build()
            )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * Middle level under NGPLeaderboard. Per the GraphQL standard, __typename returns the concrete
     * type the result holds.
     */
    private val leaderboardSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(leaderboardFieldSelections).a()
    )

    /**
     * Outermost level, built last because it reads the three lists above.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpLeaderboard",
            LeaderboardResult.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.Companion.ngpLeaderboardLeaderboardName())
                    .value(q_2("leaderboardName")).build()
            )
        ).selections(leaderboardSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
