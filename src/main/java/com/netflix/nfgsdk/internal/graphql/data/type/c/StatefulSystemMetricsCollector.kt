/*
 * Serializes a CpuFrequencyMetricsCollectorInitializer1 input into request JSON members. Up to two
 * members are written, in a fixed order: "base", then "capabilitiesByButton". Each one is written
 * only when its Optional is Present. Each value is written as a nested object (obj()) after
 * present() unwraps it, and then it is handed to its own type adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetricsCollectorInitializer1

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object StatefulSystemMetricsCollector : JsonAdapter<CpuFrequencyMetricsCollectorInitializer1> {
  /**
   * Always throws: this adapter supports writing only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetricsCollectorInitializer1
      {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CpuFrequencyMetricsCollectorInitializer1
  ) {
    value as CpuFrequencyMetricsCollectorInitializer1
    // When both fields are Absent, nothing at all is written for this value.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // This field is checked independently of base, so either field may appear alone.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
