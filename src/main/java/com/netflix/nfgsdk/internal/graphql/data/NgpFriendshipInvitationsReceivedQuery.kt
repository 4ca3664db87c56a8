/*
 * Defines a fixed GraphQL query, with no variables, that fetches the current player's received
 * friendship invitations along with four fragments' worth of fields about each sender. The Apollo
 * runtime sends the text from document() under name() and id(). It parses the response with the
 * adapter from adapter() into the nested classes below, whose shape mirrors the selection set in
 * queryDocument().
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipReceivedInvitationsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.d.Utilities
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpFriendshipInvitationsReceivedQuery : Query<NgpFriendshipInvitationsReceivedQuery.Data> {
    override fun adapter(): Adapter<Data> {
        return FriendshipReceivedInvitationsAdapters.DataAdapter.obj()
    }

    override fun document(): String {
        return queryDocument()
    }

    /**
     * Instances hold no state, so any two instances of exactly this class are equal and share one
     * hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    /**
     * Fixed operation id that goes with the document text; change both together so they stay in
     * step.
     */
    override fun id(): String = "d94192ee-594b-49f1-a35f-97cc748d592e"
    override fun name(): String = "NgpFriendshipInvitationsReceived"
    override fun rootField(): CompiledField {
        // The root selections come from Utilities.currentPlayerField() and must describe the same
        // fields as the query text.
        return CompiledField.Builder("data", QueryArguments.query)
            .selections(Utilities.currentPlayerField())
            .build()
    }

    // This query takes no variables, so nothing is written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * ngpCurrentPlayer is nullable, so a response with null for that field still parses.
     */
    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data {}

    /**
     * onNGPCurrentPlayer is non-null, so the adapter must always fill it from the inline fragment
     * on NGPCurrentPlayer.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipReceivedInvitations: List<FriendshipReceivedInvitation>,
    )

    /**
     * createdAt and readAt are typed Any, so their scalar values pass through untyped; only readAt
     * may be null.
     */
    data class FriendshipReceivedInvitation(
        val createdAt: Any,
        val readAt: Any?,
        val sender: Sender,
    )

    /**
     * Each of the four fragment spreads on sender becomes its own property, all read from the same
     * sender object.
     */
    data class Sender(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
        val socialEvidenceFields: SocialEvidenceFields,
        val blockFields: BlockFields,
    )

    companion object {
        /**
         * Holds the operation followed by the four fragment definitions it spreads; any edit here
         * must be matched in the data classes, the adapter and rootField().
         */
        fun queryDocument(): String =
            "query NgpFriendshipInvitationsReceived { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipReceivedInvitations { createdAt readAt sender { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
    }
}
