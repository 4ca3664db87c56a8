package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.EventSender
import y5.Adapters

/**
 * Writes the single operation variable "input". The writer must already be inside an object, since
 * only a name and value are emitted.
 */
object CpuFrequencyMetricsCollectorVariablesAdapter {
  @JvmStatic
  fun writeInput(
      writer: JsonWriter,
      value: CpuFrequencyMetricsCollector,
      customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    Adapters.obj(EventSender).toJson(writer, customScalarAdapters,
        value.input)
  }
}
