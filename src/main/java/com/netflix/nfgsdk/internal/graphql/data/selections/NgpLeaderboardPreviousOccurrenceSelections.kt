package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/**
 * Has the same shape as NgpLeaderboardSelections. Only the root field differs, and it takes
 * leaderboardName through its own argument definition. `moreEntries` pages by the `before` and
 * `last` variables. Both that field and the root field have nullable types, so the tree allows a
 * missing leaderboard or a missing connection. `name` is a non-null ID. The private lists are
 * declared before the lists that use them, because object properties initialize in textual order.
 */
object NgpLeaderboardPreviousOccurrenceSelections {

    /**
     * ngpLeaderboard_previousOccurrence
     */

    private val entriesSelections: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("moreEntries", NGPLeaderboard_EntriesConnection.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(LocalNotificationScheduled.moreEntriesBefore)
                        .value(Variable("before"))
                        .build(),
                    CompiledArgument.Builder(LocalNotificationScheduled.moreEntriesLast)
                        .value(Variable("last"))
                        .build()
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(
                        "__typename",
                        GraphQLString.type.notNull()
                    )
                        .build(),
                    FragmentSelection.Builder(
                        "NGPLeaderboard_EntriesConnection",
                        listOf("NGPLeaderboard_EntriesConnection")
                    )
                        .selections(LeaderboardEntriesFragmentSelections.root)
                        .build()
                )
            )
            .build()
    )

    // Selections for the `ngpLeaderboard_previousOccurrence` response
    private val leaderboardSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(entriesSelections)
            .build()
    )

    // Selections for the `ngpLeaderboard_previousOccurrence` field
    @JvmStatic
    @get:JvmName("diff")
    val previousOccurrenceSelections: List<Selection> = listOf(
        CompiledField.Builder("ngpLeaderboard_previousOccurrence", PushNotificationAcknowledged.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.ngpLeaderboardPreviousOccurrenceLeaderboardName)
                        .value(Variable("leaderboardName"))
                        .build()
                )
            )
            .selections(leaderboardSelections)
            .build()
    )

}
