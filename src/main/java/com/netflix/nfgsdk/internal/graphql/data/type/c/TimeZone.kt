package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TimeZoneInput

import adapters.Adapters
import adapters.JsonAdapter

object TimeZone : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // Writes the same two optional members in the same order as SystemMetrics.
    value as TimeZoneInput
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
    // Checked independently of base, so either field can appear without the other.
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.e(Adapters.b(Adapters.d(CapabilitiesByButtonInputAdapter)))
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
  }
}
