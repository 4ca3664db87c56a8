package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ProfileIconOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeEnumAdapter

/**
 * The enum value goes through `ProfileIconSizeEnumAdapter`, so its written form is decided there.
 * The caller must already have opened the object.
 */
internal object ProfileIconSizeAdapter {
    @JvmStatic
    fun toJson(writer: g_2, value: ProfileIconOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("profileIconSize")
        ProfileIconSizeEnumAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    }
}
