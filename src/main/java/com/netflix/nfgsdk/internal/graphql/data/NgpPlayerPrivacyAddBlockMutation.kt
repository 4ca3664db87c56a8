/*
 * Packages one GraphQL mutation that asks the server to block a player, for the Apollo runtime to
 * send. InputOperationVariablesAdapter writes the constructor's input as the $input variable. The
 * companion object holds the query text. NetworkError.PlayerBlockAdapter reads the reply into
 * Data. The reply is a union of one success type and three error types, and __typename tells them
 * apart.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.c.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceEnd
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

data class NgpPlayerPrivacyAddBlockMutation(val input: SocialGetPresenceEnd) : Mutation<NgpPlayerPrivacyAddBlockMutation.Data> {

    companion object {
        /**
         * ${'$'} produces a literal dollar sign in a Kotlin string, so the server receives $input.
         * The four inline fragments match the four nullable properties of
         * NgpPlayerPrivacy_addPlayerBlock.
         */
        fun document(): String = "mutation NgpPlayerPrivacyAddBlock(${'$'}input: NGPPlayerPrivacy_AddPlayerBlockInput!) { ngpPlayerPrivacy_addPlayerBlock(input: ${'$'}input) { __typename ... on NGPPlayerPrivacy_AddPlayerBlockSuccess { blockedId } ... on NGPPlayerPrivacy_SelfPlayerBlockError { description } ... on NGPPlayerPrivacy_DuplicatePlayerBlockError { description } ... on NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError { description } } }"

    }

    /**
     * The root is named "data" and typed as JsonSerializer.mutationType. Its child selections come
     * from CpuMetricsCollector.putMetric() and are not built from document(), so editing the query
     * text does not change them.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            JsonSerializer.mutationType
        ).selections(CpuMetricsCollector.putMetric()).build()
    }

    /**
     * This is a fixed string that is not computed from document(), so changing the query leaves it
     * as it is.
     */
    override fun id(): String = "3f189ecc-5b41-4622-8394-08f8c12f4fa3"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        InputOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun name(): String = "NgpPlayerPrivacyAddBlock"

    override fun document(): String = NgpPlayerPrivacyAddBlockMutation.document()

    override fun adapter(): Adapter<NgpPlayerPrivacyAddBlockMutation.Data> = NetworkError.PlayerBlockAdapter.obj()

    data class Data(val ngpPlayerPrivacy_addPlayerBlock: NgpPlayerPrivacy_addPlayerBlock) : Mutation.Data

    /**
     * A fragment applies only when __typename names its type. For __typename
     * NGPPlayerPrivacy_SelfPlayerBlockError, for example, the success property has no data to
     * fill.
     */
    data class NgpPlayerPrivacy_addPlayerBlock(
        val __typename: String,
        val onNGPPlayerPrivacy_AddPlayerBlockSuccess: OnNGPPlayerPrivacy_AddPlayerBlockSuccess?,
        val onNGPPlayerPrivacy_SelfPlayerBlockError: OnNGPPlayerPrivacy_SelfPlayerBlockError?,
        val onNGPPlayerPrivacy_DuplicatePlayerBlockError: OnNGPPlayerPrivacy_DuplicatePlayerBlockError?,
        val onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?
    )

    data class OnNGPPlayerPrivacy_AddPlayerBlockSuccess(val blockedId: String?)

    data class OnNGPPlayerPrivacy_SelfPlayerBlockError(val description: String?)

    data class OnNGPPlayerPrivacy_DuplicatePlayerBlockError(val description: String?)

    data class OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(val description: String?)
}
