package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.InputData

import adapters.Adapters
import adapters.JsonAdapter

object InputKind : JsonAdapter<InputData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputData {
    // This type is input-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputData
  ) {
    // Elements are written through DeepLinkInput as nested objects. Absent writes no base key.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.optional(Adapters.list(Adapters.obj(DeepLinkInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
