/*
 * Reads and writes an object with a single nullable string key named value. A missing key leaves
 * the value null instead of failing. The key is still written when the value is null, so output
 * always has the same shape.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapters.Adapters
import adapters.JsonAdapter

object CpuMetrics {
  object ValueAdapter : JsonAdapter<CpuMetricsValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuMetricsValue {
      var value: String? = null
      // Any selectName result other than 0 ends the loop, so only the value key is ever read.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      return CpuMetricsValue(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuMetricsValue
    ) {
      writer.name("value")
      // The name is written unconditionally; NullableStringAdapter handles a null value here.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val VERSION: Int = 8
  }
}
