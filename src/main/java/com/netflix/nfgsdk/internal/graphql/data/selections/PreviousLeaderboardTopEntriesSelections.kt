/*
 * Builds the Apollo compiled selection tree for the top entries on the previous occurrence of a
 * named leaderboard. Two operation variables are used: leaderboardName selects the leaderboard at
 * ngpLeaderboard_previousOccurrence, and maxEntries feeds the one argument of topEntries. The
 * page's fields come from LeaderboardConnection.connection, applied through an
 * NGPLeaderboard_EntriesConnection fragment. Lists are declared innermost first because object
 * properties initialize top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

// Compiled selections for the ngpLeaderboard_previousOccurrence root field with its top entries.
internal object PreviousLeaderboardTopEntriesSelections {
    /**
     * __typename lets the parser check the connection against the NGPLeaderboard_EntriesConnection
     * type condition.
     */
    private val entriesConnectionSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardConnection.connection).build()
    )

    /**
     * The argument built from LocalNotificationScheduled.first takes the value of the variable
     * maxEntries, not one named first; with maxEntries set to 10, that argument is sent as 10.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "topEntries",
            NGPLeaderboard_EntriesConnection.entriesConnection
        ).arguments(
            listOf(
                CompiledArgument.Builder(LocalNotificationScheduled.first)
                    .value(CompiledVariable("maxEntries")).build()
            )
        ).selections(entriesConnectionSelections).build()
    )

    private val leaderboardSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(leaderboardFieldSelections).build()
    )

    /**
     * No notNull is added to the root field's type here.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpLeaderboard_previousOccurrence",
            PushNotificationAcknowledged.metric
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryArguments.secondLeaderboardName)
                    .value(CompiledVariable("leaderboardName")).build()
            )
        ).selections(leaderboardSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
