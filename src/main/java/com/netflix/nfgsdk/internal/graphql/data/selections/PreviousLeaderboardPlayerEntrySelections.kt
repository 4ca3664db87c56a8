/*
 * Builds the Apollo compiled selection tree that reads the current player's entry on the previous
 * occurrence of a named leaderboard. The leaderboardName variable feeds the argument from
 * QueryArguments.secondLeaderboardName on ngpLeaderboard_previousOccurrence. Beneath it, the
 * leaderboard's name and currentPlayerEntry are read, and the entry's fields come from
 * PlayerFragment.player.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PlayerFragment
import com.netflix.nfgsdk.internal.graphql.data.type.Presented
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

// Compiled selections for the current player's entry in ngpLeaderboard_previousOccurrence.
internal object PreviousLeaderboardPlayerEntrySelections {
    /**
     * The entry's fields apply only when its __typename is NGPLeaderboard_Entry.
     */
    private val entrySelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
            .selections(PlayerFragment.player).build()
    )

    /**
     * No notNull wraps the currentPlayerEntry type here, while name is made non-null.
     */
    private val leaderboardFieldSelections = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "currentPlayerEntry",
            Presented.type
        ).selections(entrySelections).build()
    )

    private val leaderboardFields = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(leaderboardFieldSelections).build()
    )

    /**
     * The variable is named leaderboardName although the argument definition comes from
     * secondLeaderboardName. The variable name is what the operation's variables must contain for
     * a value to be sent.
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
        ).selections(leaderboardFields).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
