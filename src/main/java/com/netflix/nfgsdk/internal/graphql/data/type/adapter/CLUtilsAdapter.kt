package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CLUtils
import adapter.Adapters
import adapter.JsonAdapter

internal object CLUtilsAdapter : JsonAdapter<CLUtils> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CLUtils {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CLUtils) {
    // Absent skips the key and may leave an empty object. Present(null) writes base as null;
    // otherwise DeepLinkInput writes it.
    if (value.diff() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(DeepLinkInput)))).toJson(writer, customScalarAdapters, value.diff())
    }
  }
}
