/*
 * Maps a JSON object carrying one optional string field, value, to and from its data class.
 * Reading never fails on absence: if the key is not found the field simply stays null. Writing
 * always emits the value key and leaves the null case to NullableStringAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapters.Adapters
import adapters.JsonAdapter

object CpuMetricsCollector {
  object ValueAdapter : JsonAdapter<CpuMetricsCollectorValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuMetricsCollectorValue {
      var value: String? = null
      // The loop stops at the first selectName result that is not 0, which marks the end of the
      // matched keys.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      return CpuMetricsCollectorValue(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CpuMetricsCollectorValue
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val VERSION: Int = 8
  }
}
