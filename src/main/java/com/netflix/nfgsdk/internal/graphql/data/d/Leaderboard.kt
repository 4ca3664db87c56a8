/*
 * Builds the compiled selection tree that Apollo uses to read the ngpLeaderboard query response.
 * The root field takes $leaderboardName. When the returned object is an NGPLeaderboard, its name
 * and playerCentricEntries(maxEntries: $maxEntries) are read. The entries go through a further
 * type check before the shared LeaderboardConnection selections apply. Lists are declared
 * innermost first because each is built from the ones above it, and leaderboard returns the
 * outermost.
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

// Selection set of the ngpLeaderboard field.
object Leaderboard {
    /**
     * __typename is read first so the NGPLeaderboard_EntriesConnection inline fragment applies
     * only when the entries object has that runtime type. Otherwise only __typename is kept.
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
     * name is a non-null ID. The entries field has no notNull wrapper, and its maxEntries value is
     * taken from the operation's variables at execution time.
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
     * Only the NGPLeaderboard fragment is declared, so a leaderboard of any other runtime type
     * resolves to its __typename alone.
     */
    private val leaderboardUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPLeaderboard", listOf("NGPLeaderboard")
        ).selections(leaderboardFields).build()
    )

    /**
     * The leaderboardName argument is a variable reference, not a literal, so the caller's
     * variables must carry it alongside maxEntries.
     */
    private val ngpLeaderboardField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpLeaderboard", PushNotificationAcknowledged.metric
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    QueryArguments.leaderboardName
                ).value(CompiledVariable("leaderboardName")).build()
            )
        ).selections(leaderboardUnionFields).build()
    )

    @JvmStatic
    fun leaderboard(): List<CompiledSelection> {
        return ngpLeaderboardField
    }
}
