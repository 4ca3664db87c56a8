package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.getCode
import adapter.Adapters
import adapter.JsonAdapter

internal object GetCodeAdapter : JsonAdapter<getCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getCode {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getCode) {
    // Absent skips the key and may leave an empty object. Present(null) writes base as null;
    // otherwise snapshot writes it.
    if (value.diff() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(snapshot)))).toJson(writer, customScalarAdapters, value.diff())
    }
  }
}
