package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetricsCollectorInitializer1

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Serializes CpuFrequencyMetricsCollectorInitializer1. Only members are written here, so the
 * caller must open and close the enclosing JSON object.
 */
object StatefulSystemMetricsCollector : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any
      {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    value as CpuFrequencyMetricsCollectorInitializer1
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
    // Each field is checked on its own. With base present and capabilitiesByButton absent, only
    // the base key appears.
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.e(Adapters.b(Adapters.d(CapabilitiesByButtonInputAdapter)))
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
  }
}
