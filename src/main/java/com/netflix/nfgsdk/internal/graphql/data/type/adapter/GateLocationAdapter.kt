/*
 * Maps PreferredLanguageSet to and from one JSON string, using its value property on the way out
 * and fromValue on the way in.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSet
import com.apollographql.apollo.api.Adapter

object GateLocationAdapter : Adapter<PreferredLanguageSet> {
    /**
     * nextString()!! fails with a NullPointerException on a JSON null, so fromValue is handed only
     * strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageSet =
        reader.nextString()!!.let { PreferredLanguageSet.fromValue(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferredLanguageSet
    ) {
        // Writes the value property, not the enum name.
        writer.value(value.value)
    }
  }
