package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TraceEventFormatInput
import adapters.Adapters
import adapters.JsonAdapter

internal object TraceEventFormatTypeX : JsonAdapter<TraceEventFormatInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TraceEventFormatInput {
    // Always throws, so this adapter can only serialize TraceEventFormatInput and never parse it.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TraceEventFormatInput,
  ) {
    // An absent base writes nothing, while a present null writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
