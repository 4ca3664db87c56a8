package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd

import adapters.Adapters
import adapters.JsonAdapter

object ExtLogger : JsonAdapter<ApiEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApiEnd {
    // This type is write-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiEnd
  ) {
    // Present(null) still writes the key and passes null to the nullable adapter. Absent writes
    // nothing.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.payload)
    }
  }
}
