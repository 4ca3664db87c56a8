package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import adapters.Adapters
import adapters.JsonAdapter

internal object CustomAdapter : JsonAdapter<Custom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom {
    // Custom cannot be decoded, and this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom,
  ) {
    // Only Present produces a base key, and Present(null) writes it as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
