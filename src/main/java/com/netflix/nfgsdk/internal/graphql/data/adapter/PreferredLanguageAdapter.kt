/*
 * Writes the save-preferred-language mutation's preferredLanguage variable as one string field
 * into a JSON object that the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation as PreferredLanguageOperation

internal object PreferredLanguageAdapter {
    @JvmStatic
    fun toJson(writer: JsonWriter, value: PreferredLanguageOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("preferredLanguage")
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
}
