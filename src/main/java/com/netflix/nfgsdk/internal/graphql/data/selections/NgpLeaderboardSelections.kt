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
 * Selection tree for `ngpLeaderboard`. Apart from the root field and its argument definition, it
 * matches NgpLeaderboardPreviousOccurrenceSelections.
 */
object NgpLeaderboardSelections {

    // Selections for the `moreEntries` connection
    private val connectionSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardEntriesFragmentSelections.root)
            .build()
    )

    /**
     * `moreEntries` reads the `before` and `last` operation variables. Its type is nullable, so
     * the connection may be absent. `name` is a non-null ID.
     */
    private val entriesFields: List<Selection> = listOf(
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
            .selections(connectionSelections)
            .build()
    )

    /**
     * The connection list, then this list, then the root list must stay declared in this order,
     * because object properties initialize top to bottom.
     */
    private val leaderboardTypeSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(entriesFields)
            .build()
    )

    /**
     * The leaderboard is named by the `leaderboardName` variable. The root type is nullable.
     */
    @JvmStatic
    @get:JvmName("set")
    val ngpLeaderboardSelections: List<Selection> = listOf(
        CompiledField.Builder(
            "ngpLeaderboard",
            PushNotificationAcknowledged.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.ngpLeaderboardLeaderboardName)
                        .value(Variable("leaderboardName"))
                        .build()
                )
            )
            .selections(leaderboardTypeSelections)
            .build()
    )


}
