package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.createContextId
import adapter.Adapters
import adapter.JsonAdapter

internal object CreateContextIdAdapter : JsonAdapter<createContextId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): createContextId {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: createContextId) {
    // Nests AddEnumArrayToJsonAdapter, so a full value comes out as {"base":
    // {"canHandleEntityKinds": [...]}}. Absent leaves the key out.
    if (value.getMetric() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(AddEnumArrayToJsonAdapter)))).toJson(writer, customScalarAdapters, value.getMetric())
    }
  }
}
