package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.getMetric
import adapter.Adapters
import adapter.JsonAdapter

internal object GetMetricAdapter : JsonAdapter<getMetric> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getMetric {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getMetric) {
    // The base key is fed by putMetric(). Absent leaves it out, and Present(null) writes "base":
    // null.
    if (value.putMetric() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(DeepLinkInput)))).toJson(writer, customScalarAdapters, value.putMetric())
    }
  }
}
