/*
 * Serializes the variables of the aliased OAuth2 login operation as three named JSON fields in a
 * fixed order. The two string values go through the library's nullable string adapter, and the
 * icon size goes through ProfileIconSizeAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.OAuth2LoginMutation as AuthorizationCodeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventSenderAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AuthorizationCodeOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Nothing is skipped for null values: the nullable string adapter writes a JSON null, so
        // both string names appear even when their values are absent.
        writer.name("authorizationCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationCode)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("profileIconSize")
        ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    }
}
