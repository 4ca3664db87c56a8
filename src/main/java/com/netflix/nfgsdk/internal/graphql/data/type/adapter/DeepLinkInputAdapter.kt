/*
 * Maps the DeepLinkInput enum to and from its JSON string form. fromJson reads a string and
 * converts it with DeepLinkInput.fromValue, and toJson writes the entry's value string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput

object DeepLinkInputAdapter : Adapter<DeepLinkInput> {
    /**
     * The !! throws NullPointerException if nextString yields null, so a missing string never
     * reaches fromValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkInput =
        reader.nextString()!!.let { DeepLinkInput.fromValue(it) }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DeepLinkInput
    ) {
        writer.value(value.value)
    }
  }
