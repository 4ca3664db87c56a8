package com.netflix.nfgsdk.internal.graphql.data

import c6.g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipInvitationsSentQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipInvitationsSentQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RootQuery
import y5.a_2
import y5.b_2
import y5.c0_2

/**
 * Query for invitations the current player has sent. It takes no variables, so every instance is
 * interchangeable.
 */
class NgpFriendshipInvitationsSentQuery : c0_2<NgpFriendshipInvitationsSentQuery.Data> {
    override fun adapter(): a_2<Data> {
        return b_2.d(NgpFriendshipInvitationsSentQuery_ResponseAdapter.Data, false)
    }

    override fun document(): String {
        return queryDocument()
    }

    /**
     * Instances carry no state, so equality is by class alone. Any two instances are equal and
     * share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    override fun id(): String = "491d7026-b6bf-4918-9e0c-bc76544691b3"
    override fun name(): String = "NgpFriendshipInvitationsSent"
    fun rootField(): CompiledField {
        return CompiledField.Builder("data", RootQuery.type())
            .selections(NgpFriendshipInvitationsSentQuerySelections.root())
            .build()
    }

    // This query takes no variables, so nothing is written.
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Operation.Data {}

    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipSentInvitations: List<FriendshipSentInvitation>,
    )

    /**
     * createdAt is typed Any, so callers get no compile-time type for it.
     */
    data class FriendshipSentInvitation(
        val createdAt: Any,
        val receiver: Receiver,
    )

    data class Receiver(
        val __typename: String,
        val playerFields: PlayerFields,
    )

    companion object {
        /**
         * The playerFields fragment is defined in the same string after the operation, so the
         * document stands alone. Icons are always requested at SQUARE_320.
         */
        fun queryDocument(): String =
            "query NgpFriendshipInvitationsSent { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipSentInvitations { createdAt receiver { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
    }
}
