/*
 * Writes the refresh-account query's profileIconSize variable under its key into an object the
 * caller has opened, leaving the enum's encoding to the type package adapter imported as
 * ProfileIconSizeEnumAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter as ProfileIconSizeEnumAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object ProfileIconSizeAdapter {
    @JvmStatic
    fun toJson(writer: JsonWriter, value: RefreshAccountQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("profileIconSize")
        ProfileIconSizeEnumAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    }
}
