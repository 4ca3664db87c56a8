/*
 * Writes a CpuFrequencyMetricsCollector's variables as one "input" field into an object the caller
 * has already opened, and EventSender, wrapped by obj(), writes the value as a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.c.EventSender

object CpuFrequencyMetricsCollectorVariablesAdapter {
  @JvmStatic
  fun writeInput(
      writer: JsonWriter,
      value: CpuFrequencyMetricsCollector,
      customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    EventSender.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
