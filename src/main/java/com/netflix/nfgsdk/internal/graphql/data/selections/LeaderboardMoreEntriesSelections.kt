package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selections for the ngpLeaderboard root field with its moreEntries page.
internal object LeaderboardMoreEntriesSelections {
    /**
     * Innermost level, the selections for the moreEntries connection. It is declared first because
     * leaderboardFieldSelections reads it while initializing.
     */
    private val entriesConnectionSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardEntriesConnectionSelections.root).build()
    )

    /**
     * name is selected beside moreEntries, so each page of entries comes back with the leaderboard
     * name it belongs to. The page is chosen by two arguments, after and first.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "moreEntries",
            LeaderboardEntriesConnection.Companion.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Leaderboard.Companion.moreEntriesAfter())
                    .value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(Leaderboard.Companion.moreEntriesFirst())
                    .value(CompiledVariable("first")).build()
            )
        ).selections(entriesConnectionSelections).build()
    )

    /**
     * Middle level under NGPLeaderboard. Per the GraphQL standard, __typename returns the concrete
     * type the result holds.
     */
    private val leaderboardSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(leaderboardFieldSelections).build()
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
                    .value(CompiledVariable("leaderboardName")).build()
            )
        ).selections(leaderboardSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
