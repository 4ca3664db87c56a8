/*
 * Builds the Apollo compiled selections for the ngpCurrentPlayer query root field. When the result
 * is an NGPCurrentPlayer, its id and its non-null list of received friendship invitations are
 * read. Each invitation yields creation and read times and a sender, whose selections combine four
 * shared player fragments, all conditioned on NGPPlayer. Lists are declared leaf first because
 * each outer list is built from those above it, and currentPlayerField returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockSelections
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_ReceivedInvitation
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime

// Selection set of the ngpCurrentPlayer field with its received friendship invitations.
object Utilities {
    /**
     * Four inline fragments share the NGPPlayer type condition, so when the sender's __typename is
     * NGPPlayer, all four field sets apply and merge into one object. Each set comes from a
     * fragment selection list held elsewhere.
     */
    private val playerFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPPlayer", listOf("NGPPlayer")
        ).selections(reset.diff()).build(),
        CompiledFragment.Builder(
            "NGPPlayer", listOf("NGPPlayer")
        ).selections(CpuMetricsCollectorInitializer.selections).build(),
        CompiledFragment.Builder(
            "NGPPlayer", listOf("NGPPlayer")
        ).selections(SocialEvidenceFragment.fields).build(),
        CompiledFragment.Builder(
            "NGPPlayer", listOf("NGPPlayer")
        ).selections(BlockSelections.root).build()
    )

    /**
     * readAt has no notNull wrapper and may be null, while createdAt and sender must be present.
     */
    private val recordFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("readAt", DateTime.type).build(),
        CompiledField.Builder("sender", LeaderboardEventStarted.compiledField.notNull()).selections(
            playerFragments
        ).build()
    )

    /**
     * friendshipReceivedInvitations is non-null at both levels: the list and each element must be
     * present, though the list itself may be empty.
     */
    private val playerCoreFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "friendshipReceivedInvitations", NGPFriendship_ReceivedInvitation.type.notNull().list().notNull()
        ).selections(
            recordFields
        ).build()
    )

    /**
     * Any runtime type other than NGPCurrentPlayer yields only __typename, so id and the
     * invitations are not read.
     */
    private val currentPlayerTypeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPCurrentPlayer", listOf("NGPCurrentPlayer")
        ).selections(playerCoreFields).build()
    )

    private val ngpCurrentPlayerField: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCurrentPlayer", MobileConnection.currentPlayer).selections(currentPlayerTypeFields).build()
    )

    @JvmStatic
    fun currentPlayerField(): List<CompiledSelection> {
        return ngpCurrentPlayerField
    }
}
