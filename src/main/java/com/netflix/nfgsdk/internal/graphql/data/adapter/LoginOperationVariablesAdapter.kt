package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CredentialsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecaptchaResultInputAdapter
import y5.Adapters

/**
 * Writes the login variables, each under the variable name the operation declares. All four are
 * written on every call, in this order.
 */
object LoginOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.LoginOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("credentials")
        Adapters.d(CredentialsInputAdapter, false, 1, null)
            .toJson(writer, customScalarAdapters, value.credentials)
        writer.name("recaptchaResult")
        // recaptchaResult gets an extra Adapters.b wrapper around the same kind of adapter used
        // for credentials.
        Adapters.b(Adapters.d(RecaptchaResultInputAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.recaptchaResult)
        writer.name("profileIconSize")
        ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
        writer.name("locale")
        Adapters.i.toJson(writer, customScalarAdapters, value.locale)
    }
}
