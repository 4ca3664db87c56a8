package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections for the previous occurrence of a leaderboard. */
object LeaderboardFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    /**
     * "__typename" is selected so the connection fragment can be matched. If a different type
     * comes back, only "__typename" is present.
     */
    private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardEntriesSelections.rootFields).build()
    )

    /**
     * "after" and "first" are read by name from the operation variables, so renaming either here
     * requires renaming the operation variable too.
     */
    private val leaderboardFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("moreEntries", NGPLeaderboardEntriesConnection.type).arguments(listOf(
            CompiledArgument.Builder(NGPLeaderboard.afterArgument).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(NGPLeaderboard.firstArgument).value(CompiledVariable("first")).build()
        )).selections(entriesSelections).build()
    )

    private val leaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(leaderboardFieldSelections).build()
    )

    /**
     * The result is NGPLeaderboardResult, but its fields are selected only through the
     * NGPLeaderboard fragment. Any other returned type yields nothing beyond "__typename".
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard_previousOccurrence", NGPLeaderboardResult.type).arguments(listOf(
            CompiledArgument.Builder(Query.leaderboardNameArgument).value(CompiledVariable("leaderboardName")).build()
        )).selections(leaderboardSelections).build()
    )
}
