package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksStart
import compiled.FragmentSelection
import compiled.Selection

/**
 * Selection tree for `ngpCurrentPlayer`. The field takes no arguments, so the tree reads no
 * variables.
 */
object NgpCurrentPlayerSelections {
    /**
     * `__typename` guards the shared player fragment for the NGPPlayer type.
     */
    private val playerTypeSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(PlayerFragmentSelections.root)
            .build()
    )

    /**
     * Fields of each `blocks` element. `createdAt` and `player` are both non-null.
     */
    private val playerFields: List<Selection> = listOf(
        CompiledField.Builder(
            "createdAt",
            DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            "player",
            LeaderboardEventStarted.type.notNull()
        )
            .selections(playerTypeSelections)
            .build()
    )

    /**
     * `blocks` has type `[T!]!`. An empty list is valid, but a null list or a null element is not.
     */
    private val currentPlayerFields: List<Selection> = listOf(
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
     * This list is declared before ngpCurrentPlayerSelections because object properties initialize
     * in order.
     */
    private val currentPlayerTypeSelections: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        FragmentSelection.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFields)
            .build()
    )

    /**
     * The root type is nullable, so the result may have no current player.
     */
    @JvmStatic
    @get:JvmName("set")
    val ngpCurrentPlayerSelections: List<Selection> = listOf(
        CompiledField.Builder(
            "ngpCurrentPlayer",
            MobileConnection.type
        )
            .selections(currentPlayerTypeSelections)
            .build()
    )


}
