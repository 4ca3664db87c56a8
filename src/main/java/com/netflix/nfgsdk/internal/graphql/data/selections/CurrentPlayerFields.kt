/*
 * Defines the compiled selections for the ngpCurrentPlayer field: the player's id and a
 * friendships list. Each friendship carries createdAt, an optional readAt and the friend's player
 * object. Each object level selects __typename next to an inline fragment, so the parser can check
 * the runtime type against the fragment's possible types before reading the fragment's fields.
 * Inner lists are declared before the lists that embed them because the object initializes its
 * properties from top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections for the current player and their friendships. */
object CurrentPlayerFields {
    @JvmStatic
    val rootFields: List<CompiledSelection>
        get() {
            return root
        }

    private val playerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(reset.diff()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(CpuMetricsCollectorInitializer.selections).build()
    )

    private val friendshipSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("readAt", DateTime.type).build(),
        CompiledField.Builder("player", LeaderboardEventStarted.compiledField.notNull()).selections(playerSelections).build()
    )

    private val currentPlayerFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("friendships", SeveredForVppa.set.notNull().list().notNull()).selections(friendshipSelections).build()
    )

    private val currentPlayerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFieldSelections).build()
    )

    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlayer", MobileConnection.currentPlayer).selections(currentPlayerSelections).build()
    )
}
