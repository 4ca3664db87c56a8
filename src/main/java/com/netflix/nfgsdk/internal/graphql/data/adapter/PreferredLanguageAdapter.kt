package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PreferredLanguageOperation
import y5.b_2

/**
 * Writes only the `preferredLanguage` key into an object the caller has already opened.
 */
internal object PreferredLanguageAdapter {
    @JvmStatic
    fun toJson(writer: g_2, value: PreferredLanguageOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("preferredLanguage")
        b_2.a.toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
}
