package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.getStackTraceString

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only input adapter with the same single "base" field layout as Operation, OsVersion and
 * PerformanceTrace.
 */
public object PlatformErrorReporter : JsonAdapter<getStackTraceString> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      getStackTraceString {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: getStackTraceString,
      ) {
    // Absent leaves "base" out. Present(null) writes an explicit null through the nullable
    // wrapper.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
  }
}
