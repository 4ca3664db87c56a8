package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHawkinsButtonInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj

/**
 * Write-only input adapter with the same single "base" field layout as Operation, OsVersion and
 * PerformanceTrace.
 */
public object PlatformErrorReporter : JsonAdapter<PinotCapabilitiesHawkinsButtonInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesHawkinsButtonInput {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesHawkinsButtonInput,
      ) {
    // Absent leaves "base" out. Present(null) writes an explicit null through the nullable
    // wrapper.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
