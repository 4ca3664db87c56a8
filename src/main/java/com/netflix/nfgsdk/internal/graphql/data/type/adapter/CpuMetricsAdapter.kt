/*
 * Serializes CpuMetrics as request input and rejects reads. Its single optional base field is
 * written by ParentalGateLocationAdapter, wrapped with obj() so that it forms a nested JSON
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetrics
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

internal object CpuMetricsAdapter : JsonAdapter<CpuMetrics> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetrics {
    // Parsing is refused, so this adapter works only in the write direction.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetrics) {
    // Unlike GetCodeAdapter, this chain has no nullable(). The present value goes straight to the
    // object adapter, so base is expected to be a non-null object whenever it is present.
    if (value.base is Optional.Present) {
      writer.name("base")
      (ParentalGateLocationAdapter.obj().present()).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
