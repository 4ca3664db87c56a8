package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayerDetailSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayerSelections
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer
import compiled.FragmentSelection
import compiled.Selection

/** Compiled selections for the current player and their friendships. */
object CurrentPlayerFields {
    /**
     * Returns the same prebuilt list on every read. It must not be read before the object has
     * finished initializing.
     */
    @JvmStatic
    val rootFields: List<Selection>
        get() {
            return root
        }

    /**
     * Both fragments share the NGPPlayer type condition, so when "__typename" is NGPPlayer their
     * fields are merged onto one player object.
     */
    private val playerSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(NGPPlayerSelections.rootFields).build(),
        FragmentSelection.Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(NGPPlayerDetailSelections.rootFields).build()
    )

    /**
     * Property initializers run top to bottom, so this must stay below playerSelections. A list
     * that is read before it is declared is captured as null.
     */
    private val friendshipSelections: List<Selection> = listOf(
        g_2.a_2("createdAt", h_2.b(DateTime.type)).c(),
        g_2.a_2("readAt", DateTime.type).c(),
        g_2.a_2("player", h_2.b(NGPPlayer.type)).d(playerSelections).c()
    )

    private val currentPlayerFieldSelections: List<Selection> = listOf(
        g_2.a_2("id", h_2.b(GraphQLID.type)).c(),
        g_2.a_2("friendships", h_2.b(h_2.a(h_2.b(NGPFriendship.type)))).d(friendshipSelections).c()
    )

    private val currentPlayerSelections: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(GraphQLString.type)).c(),
        FragmentSelection.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFieldSelections).build()
    )

    /**
     * Kept last because it reads currentPlayerSelections, which in turn reads the lists above it.
     */
    private val root: List<Selection> = listOf(
        g_2.a_2("ngpCurrentPlayer", NGPCurrentPlayer.type).d(currentPlayerSelections).c()
    )
}
