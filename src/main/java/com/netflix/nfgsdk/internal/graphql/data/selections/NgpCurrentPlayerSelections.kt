/*
 * Builds the Apollo compiled selection tree for the `ngpCurrentPlayer` field. It reads the current
 * player's id and its non-null list of blocks, where each block carries createdAt and a player
 * whose fields come from reset.diff() under an NGPPlayer fragment. Lists are declared leaf first
 * because object vals initialize in order, and each list is handed to one declared after it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksStart
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * CompiledSelection tree for `ngpCurrentPlayer`. The field takes no arguments, so the tree reads no
 * variables.
 */
object NgpCurrentPlayerSelections {
    private val playerTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(reset.diff())
            .build()
    )

    /**
     * Per-item selections for `blocks`; both fields are non-null, and `player` reads its nested
     * fields through playerTypeSelections.
     */
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "createdAt",
            DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            "player",
            LeaderboardEventStarted.compiledField.notNull()
        )
            .selections(playerTypeSelections)
            .build()
    )

    private val currentPlayerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "blocks",
            SocialListBlocksStart.type.notNull().list().notNull()
        )
            .selections(playerFields)
            .build()
    )

    /**
     * NGPCurrentPlayer fields are read only when the returned __typename is "NGPCurrentPlayer";
     * any other type name yields just __typename.
     */
    private val currentPlayerTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFields)
            .build()
    )

    /**
     * Sole non-private member, exposed to Java as a static getter named set().
     */
    @JvmStatic
    @get:JvmName("set")
    val ngpCurrentPlayerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpCurrentPlayer",
            MobileConnection.currentPlayer
        )
            .selections(currentPlayerTypeSelections)
            .build()
    )


}
