/*
 * Defines a fixed GraphQL query, with no variables, that fetches the current player's sent
 * friendship invitations and the player fields of each receiver. The runtime sends queryDocument()
 * as the operation text and parses the reply with the adapter from adapter() into Data and the
 * nested classes, which follow the query's nesting level by level.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SentInvitationsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipInvitationsSentQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpFriendshipInvitationsSentQuery : Query<NgpFriendshipInvitationsSentQuery.Data> {
    override fun adapter(): Adapter<Data> {
        // Parsing starts at SentInvitationsResponseAdapter.CurrentPlayerAdapter, which has to
        // produce the whole Data object, not only the player.
        return SentInvitationsResponseAdapter.CurrentPlayerAdapter.obj()
    }

    override fun document(): String {
        return queryDocument()
    }

    /**
     * Stateless, so equality depends only on the exact class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    override fun id(): String = "491d7026-b6bf-4918-9e0c-bc76544691b3"
    override fun name(): String = "NgpFriendshipInvitationsSent"
    override fun rootField(): CompiledField {
        // The root selections come from NgpFriendshipInvitationsSentQuerySelections.root() and
        // must stay in line with queryDocument().
        return CompiledField.Builder("data", QueryArguments.query)
            .selections(NgpFriendshipInvitationsSentQuerySelections.root())
            .build()
    }

    // This query takes no variables, so nothing is written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data {}

    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipSentInvitations: List<FriendshipSentInvitation>,
    )

    /**
     * Unlike received invitations, there is no readAt here; createdAt is a non-null scalar typed
     * Any.
     */
    data class FriendshipSentInvitation(
        val createdAt: Any,
        val receiver: Receiver,
    )

    /**
     * Only the playerFields fragment is spread on receiver, so this holds one fragment besides
     * __typename.
     */
    data class Receiver(
        val __typename: String,
        val playerFields: PlayerFields,
    )

    companion object {
        /**
         * Operation text followed by the one fragment it spreads; keep it matched with the data
         * classes and the adapter.
         */
        fun queryDocument(): String =
            "query NgpFriendshipInvitationsSent { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipSentInvitations { createdAt receiver { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
    }
}
