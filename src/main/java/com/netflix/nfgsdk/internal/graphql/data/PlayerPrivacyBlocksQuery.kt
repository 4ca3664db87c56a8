/*
 * Defines a GraphQL query with no variables that fetches the current player's privacy blocks: each
 * block's creation time and the blocked player's fields, which come through the playerFields
 * fragment. Apollo uses id() and document() to send the request and adapter() to parse the JSON
 * response into the nested Data classes. rootField() supplies the compiled selection set. The
 * query holds no state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.c.CurrentPlayerAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpCurrentPlayerSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class PlayerPrivacyBlocksQuery : Query<PlayerPrivacyBlocksQuery.Data> {
    override fun id(): String = "e8a43778-732f-44f7-b5ef-5a4a03559858"

    override fun name(): String = "NgpPlayerPrivacyBlocks"

    override fun document(): String = operationDocument

    /**
     * The body is empty because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = CurrentPlayerAdapters.NgpCurrentPlayerAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryArguments.query)
            .selections(NgpCurrentPlayerSelections.ngpCurrentPlayerSelections)
            .build()

    /**
     * Equality and the hash depend only on the runtime class, since there are no fields, so any
     * two instances are interchangeable and hashCode stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    override fun hashCode(): Int = this.javaClass.hashCode()

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data

    /**
     * __typename carries the concrete type, and onNGPCurrentPlayer holds the fields selected by
     * the "... on NGPCurrentPlayer" inline fragment.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val blocks: List<Block>,
    )

    /**
     * createdAt is typed Any, so callers must cast or convert it themselves.
     */
    data class Block(
        val createdAt: Any,
        val player: Player,
    )

    data class Player(
        val __typename: String,
        val playerFields: PlayerFields,
    )

    companion object {
        /**
         * The text ends with the playerFields fragment definition, which the query spreads inside
         * blocks.player. That fragment asks for a SQUARE_320 profile icon, answered either with a
         * url or with an error message.
         */
        val operationDocument: String
            get() = "query NgpPlayerPrivacyBlocks { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id blocks { createdAt player { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
    }
}
