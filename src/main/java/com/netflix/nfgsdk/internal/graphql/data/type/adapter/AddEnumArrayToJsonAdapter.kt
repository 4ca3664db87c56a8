package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.addEnumArrayToJson
import adapter.Adapters
import adapter.JsonAdapter

internal object AddEnumArrayToJsonAdapter : JsonAdapter<addEnumArrayToJson> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): addEnumArrayToJson {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: addEnumArrayToJson) {
    // Left out when absent. When present, the list itself may be null, but its elements are
    // non-null and AppHeartbeat writes each one.
    if (value.putMetric() is Optional.Present) {
      writer.name("canHandleEntityKinds")
      (Adapters.present(Adapters.nullable(Adapters.list(AppHeartbeat)))).toJson(writer, customScalarAdapters, value.putMetric())
    }
  }
}
