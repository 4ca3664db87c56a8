package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

object CpuMetricsCollector {
  object ValueAdapter : Adapter<CpuMetricsCollectorValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * A missing "value" key and a JSON null give the same result: value stays null with no error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CpuMetricsCollectorValue {
      var value: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      // The key is written on every call, so a null value appears in output as JSON null.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val VERSION: Int = 8
  }
}
