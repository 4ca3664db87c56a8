package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Sysconf

import adapters.Adapters
import adapters.JsonAdapter

object SystemMetricsLogger : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The input here is the Sysconf class from the parent type package, not the Sysconf adapter in
    // this package.
    value as Sysconf
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
    // With both fields absent, nothing is written and the caller's object stays empty.
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.e(Adapters.b(Adapters.d(CapabilitiesByButtonInputAdapter)))
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
  }
}
