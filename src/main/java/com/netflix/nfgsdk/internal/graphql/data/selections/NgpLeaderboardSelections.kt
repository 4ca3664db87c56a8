/*
 * Builds the Apollo compiled selection tree for the `ngpLeaderboard` field from the root down. The
 * root takes $leaderboardName, an NGPLeaderboard fragment reads name and `moreEntries`, and the
 * entries connection reads its fields through LeaderboardConnection.connection. Each private list
 * is used by one declared after it; because object vals initialize in declaration order, a list
 * moved above its dependency would hold null.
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
 * CompiledSelection tree for `ngpLeaderboard`. Apart from the root field and its argument definition, it
 * matches NgpLeaderboardPreviousOccurrenceSelections.
 */
object NgpLeaderboardSelections {

    // Selections for the `moreEntries` connection
    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardConnection.connection)
            .build()
    )

    /**
     * No notNull() is added to `moreEntries`, so its nullability is whatever entriesConnection
     * declares. Its before and last arguments are bound to same-named variables, so before "c1"
     * and last 10 resolve to moreEntries(before: "c1", last: 10).
     */
    private val entriesFields: List<CompiledSelection> = listOf(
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
            .selections(connectionSelections)
            .build()
    )

    /**
     * The name and moreEntries fields are read only when __typename is "NGPLeaderboard"; for any
     * other type name only __typename is read.
     */
    private val leaderboardTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
            .selections(entriesFields)
            .build()
    )

    /**
     * Sole public list, exposed to Java as a static set() getter; its argument is defined by
     * QueryArguments.leaderboardName and filled from $leaderboardName.
     */
    @JvmStatic
    @get:JvmName("set")
    val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpLeaderboard",
            PushNotificationAcknowledged.metric
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.leaderboardName)
                        .value(CompiledVariable("leaderboardName"))
                        .build()
                )
            )
            .selections(leaderboardTypeSelections)
            .build()
    )


}
