/*
 * Builds the selections from the inside out, starting with each invitation's receiver and ending
 * at ngpCurrentPlayer, and root() returns the outermost list. The receiver's own fields come from
 * reset.diff() and apply only to NGPPlayer receivers.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.type.Closed
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * CompiledSelection tree for `ngpCurrentPlayer` with the invitations it sent, each receiver read
 * through the playerFields fragment. Object properties initialize in order, so each list comes after
 * the lists it reads.
 */
object NgpFriendshipInvitationsSentQuerySelections {
    /**
     * The fields from reset.diff() are used only when the receiver's __typename is NGPPlayer.
     */
    private val receiverSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer")).selections(reset.diff()).build()
    )

    /**
     * createdAt and receiver are both declared non-null, so every invitation object carries a
     * timestamp and a receiver.
     */
    private val invitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("receiver", LeaderboardEventStarted.compiledField.notNull())
            .selections(receiverSelections).build()
    )

    /**
     * friendshipSentInvitations is a non-null list of non-null entries. An empty list yields no
     * invitation objects.
     */
    private val currentPlayerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("friendshipSentInvitations", Closed.type.notNull().list().notNull())
            .selections(invitationSelections).build()
    )

    /**
     * The player's fields apply only when the current player's __typename is NGPCurrentPlayer.
     */
    private val currentPlayerTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPCurrentPlayer", listOf("NGPCurrentPlayer"))
            .selections(currentPlayerFields).build()
    )

    /**
     * ngpCurrentPlayer takes no arguments and may be null, in which case no invitations arrive.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlayer", MobileConnection.currentPlayer)
            .selections(currentPlayerTypeSelections).build()
    )

    @JvmStatic
    fun root(): List<CompiledSelection> = root
}
