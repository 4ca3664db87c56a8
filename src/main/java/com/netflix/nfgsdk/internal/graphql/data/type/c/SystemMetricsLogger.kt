package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Sysconf

object SystemMetricsLogger : Adapter<Sysconf> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sysconf {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sysconf
  ) {
    // The input here is the Sysconf class from the parent type package, not the Sysconf adapter in
    // this package.
    value as Sysconf
    if (value.base is Optional.Present) {
      writer.name("base")
      BaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // With both fields absent, nothing is written and the caller's object stays empty.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
