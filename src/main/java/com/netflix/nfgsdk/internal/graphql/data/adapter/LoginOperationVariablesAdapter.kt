/*
 * Writes the login mutation's four variables in a fixed order into a JSON object that the caller
 * opens and closes; the two nested-object fields go through adapters wrapped by obj() so that
 * their braces are emitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ExclusiveJsonAdapter as CredentialsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecaptchaResultInputAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LoginOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("credentials")
        // obj() makes the aliased credentials adapter write a complete JSON object around its
        // fields.
        CredentialsInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.credentials)
        writer.name("recaptchaResult")
        // nullable() writes a JSON null when recaptchaResult is null and calls the object adapter
        // only for a non-null value.
        RecaptchaResultInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaResult)
        writer.name("profileIconSize")
        ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
        writer.name("locale")
        // A null locale is still sent, as an explicit null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
