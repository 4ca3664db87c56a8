package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetrics

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for CpuFrequencyMetrics. fromJson always throws since the type only goes out
 * as input.
 */
public object CpuFrequencyMetricsInputAdapter : Adapter<CpuFrequencyMetrics> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuFrequencyMetrics = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CpuFrequencyMetrics
  ) {
    // An absent base writes no key, so the server sees the field missing, not null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(MetricsBaseInputAdapter))).toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
