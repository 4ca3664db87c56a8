package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetrics
import adapter.Adapters
import adapter.JsonAdapter

internal object CpuMetricsAdapter : JsonAdapter<CpuMetrics> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics) {
    // An absent diff() writes nothing, which can leave the caller's object empty. Present(null)
    // writes "base": null.
    if (value.diff() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(snapshot)))).toJson(writer, customScalarAdapters, value.diff())
    }
  }
}
