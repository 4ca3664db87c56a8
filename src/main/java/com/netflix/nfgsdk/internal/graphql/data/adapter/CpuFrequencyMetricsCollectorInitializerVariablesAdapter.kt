/*
 * Writes a CpuFrequencyMetricsCollectorInitializer's variables as one "input" field into an object
 * the caller has already opened, and the ExtLogger adapter, wrapped by obj(), writes the value as
 * a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.c.ExtLogger

object CpuFrequencyMetricsCollectorInitializerVariablesAdapter {
  @JvmStatic
  fun writeInput(
      writer: JsonWriter,
      value: CpuFrequencyMetricsCollectorInitializer,
      customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    ExtLogger.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
