/*
 * Packages a GraphQL mutation that withdraws push consent for one device token, for the Apollo
 * runtime to send. PushDeviceTokenOperationVariablesAdapter writes the token as the only variable.
 * RevokePushConsentMutationAdapters.RevokePushConsentAdapter reads the reply into Data,
 * RevokePushConsent and Info.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RevokePushConsentMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.PushDeviceTokenOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.ProcFileReaderParseException
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

data class NgpRevokePushConsentMutation(val pushDeviceToken: String) :
    Mutation<NgpRevokePushConsentMutation.Data> {
        
    companion object {

        /**
         * Only the token varies between calls. osType is fixed to ANDROID inside the query text,
         * so Kotlin code cannot set it.
         */
        fun document(): String = "mutation NgpRevokePushConsent(${'$'}pushDeviceToken: String!) { revokePushConsent(revoke: { token: ${'$'}pushDeviceToken osType: ANDROID } ) { infos { success } } }"

    }

    /**
     * The selections come from ProcFileReaderParseException.CompositeMetrics and are not built
     * from document(), so changing the query text does not change them.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            JsonSerializer.mutationType
        ).selections(ProcFileReaderParseException.CompositeMetrics).build()
    }

    override fun id(): String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        PushDeviceTokenOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun name(): String = "NgpRevokePushConsent"

    override fun document(): String = NgpRevokePushConsentMutation.document()

    override fun adapter(): Adapter<NgpRevokePushConsentMutation.Data> =
        RevokePushConsentMutationAdapters.RevokePushConsentAdapter.obj()

    data class Data(
        val revokePushConsent: RevokePushConsent
    ) : Mutation.Data

    /**
     * Nulls can appear at three levels: infos itself, each list entry, and success. A reply of
     * infos: [null], for example, holds no success flag at all.
     */
    data class RevokePushConsent(
        val infos: List<Info?>?
    ) 

    data class Info(
        val success: Boolean?
    )
}
