package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SerializerArray

object SerializerArrayAdapter : Adapter<SerializerArray> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SerializerArray {
      // Always throws IllegalStateException, so only toJson is usable for SerializerArray.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SerializerArray
    ) {
      if (value.base is Optional.Present) {
        // The key must be written before the value below, or that value would have no key.
        writer.name("base")
        DeepLinkInput.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
