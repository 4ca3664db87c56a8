/*
 * Builds the compiled Apollo selections for the ngpLeaderboard_previousOccurrence query root
 * field. Control runs from the root field, which receives $leaderboardName, through a __typename
 * check on NGPLeaderboard, to name and playerCentricEntries(maxEntries: $maxEntries). It then
 * passes through a second type check into the shared LeaderboardConnection entry selections. Each
 * private list is assembled from lists declared above it, so the nesting fixes the declaration
 * order, and previousOccurrence returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequested
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.LeaderboardConnection
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

// Selection set of the ngpLeaderboard_previousOccurrence field.
object LeaderboardPreviousOccurrence {
    /**
     * If the entries object's __typename is anything other than NGPLeaderboard_EntriesConnection,
     * the fragment is skipped and none of the connection fields are read.
     */
    private val entriesConnectionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")
        ).selections(
            LeaderboardConnection.connection
        ).build()
    )

    /**
     * Two variables feed this query: maxEntries here and leaderboardName on the root field. Both
     * must be present in the operation's variables.
     */
    private val leaderboardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("playerCentricEntries", PushCredentialsRequested.metric).arguments(
            listOf(
                CompiledArgument.Builder(
                    LocalNotificationScheduled.maxEntries
                ).value(CompiledVariable("maxEntries")).build()
            )
        ).selections(
            entriesConnectionFields
        ).build()
    )

    /**
     * Only the NGPLeaderboard fragment is declared, so for any other runtime type the leaderboard
     * object resolves to its __typename alone.
     */
    private val leaderboardUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPLeaderboard", listOf("NGPLeaderboard")
        ).selections(leaderboardFields).build()
    )
    /**
     * This has the same shape as Leaderboard's ngpLeaderboard selection. The root field differs,
     * and its leaderboardName argument uses QueryArguments.secondLeaderboardName rather than
     * set. Keep the nested lists matching Leaderboard.
     */
    private val previousOccurrenceField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpLeaderboard_previousOccurrence", PushNotificationAcknowledged.metric
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    QueryArguments.secondLeaderboardName
                ).value(CompiledVariable("leaderboardName")).build()
            )
        ).selections(leaderboardUnionFields).build()
    )

    @JvmStatic
    fun previousOccurrence(): List<CompiledSelection> {
        // Returns the same prebuilt list on every call; nothing is rebuilt per request.
        return previousOccurrenceField
    }
}
