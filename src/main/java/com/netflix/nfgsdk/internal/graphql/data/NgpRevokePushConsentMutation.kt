package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentVariables
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpRevokePushConsentFields
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import y5.a_2
import y5.b_2
import y5.z_2

data class NgpRevokePushConsentMutation(val pushDeviceToken: String) :
    z_2<NgpRevokePushConsentMutation.Data> {
        
    companion object {

        /**
         * Only the token is a variable. osType is fixed to ANDROID inside the document, so it
         * never appears among the serialized variables.
         */
        fun document(): String = "mutation NgpRevokePushConsent(${'$'}pushDeviceToken: String!) { revokePushConsent(revoke: { token: ${'$'}pushDeviceToken osType: ANDROID } ) { infos { success } } }"

    }

    fun rootField(): g_2 {
        return g_2.a_2(
            "data",
            MutationType.type()
        ).d(NgpRevokePushConsentFields.fieldMapping()).c()
    }

    override fun id(): String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

    override fun serializeVariables(
        writer: c6.g_2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is not passed on here either.
        NgpRevokePushConsentVariables.serialize(writer, this, customScalarAdapters)
    }

    override fun name(): String = "NgpRevokePushConsent"

    override fun document(): String = NgpRevokePushConsentMutation.document()

    override fun adapter(): a_2<NgpRevokePushConsentMutation.Data> =
        b_2.d(NgpRevokePushConsentAdapter.Data, false)

    data class Data(
        val revokePushConsent: RevokePushConsent
    ) : Operation.Data

    /**
     * Both infos and each Info.success are nullable. A null or empty list holds no success flag,
     * so callers must not read it as true.
     */
    data class RevokePushConsent(
        val infos: List<Info>?
    ) 

    data class Info(
        val success: Boolean?
    )
}
