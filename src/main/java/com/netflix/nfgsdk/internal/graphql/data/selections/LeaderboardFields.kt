package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/** Compiled selections for the previous occurrence of a leaderboard. */
object LeaderboardFields {
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    /**
     * "__typename" is selected so the connection fragment can be matched. If a different type
     * comes back, only "__typename" is present.
     */
    private val entriesSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardEntriesSelections.rootFields).build()
    )

    /**
     * "after" and "first" are read by name from the operation variables, so renaming either here
     * requires renaming the operation variable too.
     */
    private val leaderboardFieldSelections: List<Selection> = listOf(
        g_2.a_2("name", h_2.b(GraphQLID.type)).c(),
        g_2.a_2("moreEntries", NGPLeaderboardEntriesConnection.type).b(listOf(
            f_2.a_2(NGPLeaderboard.afterArgument).b(Variable("after")).a(),
            f_2.a_2(NGPLeaderboard.firstArgument).b(Variable("first")).a()
        )).d(entriesSelections).c()
    )

    private val leaderboardSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(leaderboardFieldSelections).build()
    )

    /**
     * The result is NGPLeaderboardResult, but its fields are selected only through the
     * NGPLeaderboard fragment. Any other returned type yields nothing beyond "__typename".
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("ngpLeaderboard_previousOccurrence", NGPLeaderboardResult.type).b(listOf(
            f_2.a_2(Query.leaderboardNameArgument).b(Variable("leaderboardName")).a()
        )).d(leaderboardSelections).c()
    )
}
