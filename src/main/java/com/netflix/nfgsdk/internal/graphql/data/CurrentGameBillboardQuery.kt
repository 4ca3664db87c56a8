/*
 * Describes a GraphQL query that fetches the current platform game, with a hero image chosen by
 * caller-supplied artwork parameters, plus the gateway's request details. An Apollo client
 * identifies and sends it through id(), name() and document(). It writes the single
 * imageParamsForAnimatedGameBillboard variable through serializeVariables() and decodes the
 * response with adapter() into the nested Data classes. rootField() supplies the compiled
 * selection tree under a root field named data. As a data class, two queries are equal exactly
 * when their artwork parameters are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CurrentGameBillboardQuery(
    val imageParamsForAnimatedGameBillboard: ArtworkParams
) : Query<CurrentGameBillboardQuery.Data> {

    /**
     * Both top-level fields are nullable, so readers must handle a response that lacks a current
     * game or lacks gateway details.
     */
    data class Data(
        val ngpCurrentPlatformGame: NgpCurrentPlatformGame?,
        val gatewayRequestDetails: GatewayRequestDetails?
    ) : Query.Data
    data class NgpCurrentPlatformGame(
        val game: Game?
    )
    /**
     * heroImageAsset is filled from the artwork field, which the document aliases to
     * heroImageAsset and requests with this query's artwork parameters.
     */
    data class Game(
        val gameId: Int,
        val unifiedEntityId: String,
        val heroImageAsset: HeroImageAsset?
    )
    data class HeroImageAsset(
        val url: String?,
        val key: String?
    )
    /**
     * __typename is non-null because the document selects it explicitly next to requestId.
     */
    data class GatewayRequestDetails(
        val __typename: String,
        val requestId: String?
    )

    /**
     * Constant identifier, the same whatever artwork parameters the query holds.
     */
    override fun id(): String {
        return "39aa6b91-ff3b-453e-b780-1a8e1343d690"
    }

    override fun name(): String {
        return "currentGameBillboard"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryArguments.query)
            .selections(com.netflix.nfgsdk.internal.graphql.data.selections.CurrentGameBillboardQuerySelections.root())
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing is delegated to a shared adapter, which receives this query instance
        // together with the writer and scalar adapters.
        com.netflix.nfgsdk.internal.graphql.data.adapter.AnimatedGameBillboardVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> {
        // obj() wraps the response adapter so it reads the result as a JSON object.
        return com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentPlatformGameOperationAdapter.SessionAdapter.obj()
    }

    companion object {
        /**
         * The variable is declared non-null (ArtworkParams!), which matches the non-null
         * constructor property, and it feeds the artwork field aliased as heroImageAsset.
         */
        val OPERATION_DOCUMENT: String
            get() = "query currentGameBillboard(\$imageParamsForAnimatedGameBillboard: ArtworkParams!) { ngpCurrentPlatformGame { game { gameId unifiedEntityId heroImageAsset: artwork(params: \$imageParamsForAnimatedGameBillboard) { url key } } } gatewayRequestDetails { __typename requestId } }"
    }
}
