/*
 * Builds the Apollo compiled selection tree for reading a page of a leaderboard's entries. Three
 * operation variables feed it: leaderboardName picks the leaderboard at ngpLeaderboard, and after
 * and first shape the moreEntries page. The page's own fields come from
 * LeaderboardConnection.connection, reached through an NGPLeaderboard_EntriesConnection fragment.
 * Lists are declared innermost first because object properties initialize top to bottom.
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

// Compiled selections for the ngpLeaderboard root field with its moreEntries page.
internal object LeaderboardMoreEntriesSelections {
    /**
     * The connection reports __typename so the parser can match it against the
     * NGPLeaderboard_EntriesConnection type condition before reading the fragment's fields.
     */
    private val entriesConnectionSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
            .selections(LeaderboardConnection.connection).build()
    )

    /**
     * name is selected beside moreEntries, so each response carries the leaderboard's name next to
     * the page it returned.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "moreEntries",
            NGPLeaderboard_EntriesConnection.entriesConnection
        ).arguments(
            listOf(
                CompiledArgument.Builder(LocalNotificationScheduled.after)
                    .value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(LocalNotificationScheduled.first)
                    .value(CompiledVariable("first")).build()
            )
        ).selections(entriesConnectionSelections).build()
    )

    private val leaderboardSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(leaderboardFieldSelections).build()
    )

    /**
     * CompiledVariable only names a variable. Its value is looked up in the operation's variables
     * when the request is built, so the leaderboardName variable's string becomes this argument's
     * value.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpLeaderboard",
            PushNotificationAcknowledged.metric
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryArguments.leaderboardName)
                    .value(CompiledVariable("leaderboardName")).build()
            )
        ).selections(leaderboardSelections).build()
    )

    /**
     * The same list instance is returned on every call; it is built once, when the object is
     * initialized.
     */
    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
