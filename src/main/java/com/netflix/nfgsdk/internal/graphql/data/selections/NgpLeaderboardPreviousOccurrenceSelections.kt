/*
 * Builds the Apollo compiled selection tree for `ngpLeaderboard_previousOccurrence`, which takes
 * $leaderboardName and returns a leaderboard read through an NGPLeaderboard fragment. That
 * fragment selects a non-null name and a `moreEntries` connection paged by $before and $last,
 * whose fields come from LeaderboardConnection.connection inside an
 * NGPLeaderboard_EntriesConnection fragment. The runtime substitutes the three variables from the
 * operation when it resolves arguments; for example, before "c1" and last 5 select
 * moreEntries(before: "c1", last: 5). Vals initialize top to bottom, so entriesSelections must
 * stay above leaderboardSelections, which must stay above previousOccurrenceSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardConnection
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Holds the tree as private vals with one public list, exposed to Java as a static diff() getter.
 * Below the root, the structure matches NgpLeaderboardSelections, but here the root argument is
 * defined by QueryArguments.secondLeaderboardName. A change to the entries selections has to be
 * made in both objects if they are to stay alike.
 */
object NgpLeaderboardPreviousOccurrenceSelections {

    /**
     * ngpLeaderboard_previousOccurrence
     */

    private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("moreEntries", NGPLeaderboard_EntriesConnection.entriesConnection)
            .arguments(
                listOf(
                    CompiledArgument.Builder(LocalNotificationScheduled.before)
                        .value(CompiledVariable("before"))
                        .build(),
                    CompiledArgument.Builder(LocalNotificationScheduled.last)
                        .value(CompiledVariable("last"))
                        .build()
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(
                        "__typename",
                        StringType.type().notNull()
                    )
                        .build(),
                    CompiledFragment.Builder(
                        "NGPLeaderboard_EntriesConnection",
                        listOf("NGPLeaderboard_EntriesConnection")
                    )
                        .selections(LeaderboardConnection.connection)
                        .build()
                )
            )
            .build()
    )

    // Selections for the `ngpLeaderboard_previousOccurrence` response
    private val leaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(entriesSelections)
            .build()
    )

    // Selections for the `ngpLeaderboard_previousOccurrence` field
    @JvmStatic
    @get:JvmName("diff")
    val previousOccurrenceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpLeaderboard_previousOccurrence", PushNotificationAcknowledged.metric)
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.secondLeaderboardName)
                        .value(CompiledVariable("leaderboardName"))
                        .build()
                )
            )
            .selections(leaderboardSelections)
            .build()
    )

}
