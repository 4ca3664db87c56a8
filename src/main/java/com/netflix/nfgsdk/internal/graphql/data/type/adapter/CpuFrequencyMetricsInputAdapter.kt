/*
 * Serializes the optional base field of CpuFrequencyMetrics for a GraphQL request. The nested
 * value is delegated to ParentalGateLocationAdapter, and obj() wraps it in braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetrics

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

public object CpuFrequencyMetricsInputAdapter : Adapter<CpuFrequencyMetrics> {
  /**
   * Decoding is refused because CpuFrequencyMetrics only takes the input role here. Registering
   * this adapter for response parsing would fail at the first read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuFrequencyMetrics = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CpuFrequencyMetrics
  ) {
    // Absent skips the key altogether. Present writes "base" and then the nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
