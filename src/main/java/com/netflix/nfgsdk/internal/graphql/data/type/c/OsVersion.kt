package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.getTelemetryApi

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only input adapter with the same layout as Operation, except the optional value comes from
 * diff().
 */
public object OsVersion : JsonAdapter<getTelemetryApi> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      getTelemetryApi {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: getTelemetryApi,
      ) {
    // When the value is Absent the key is left out. A Present null is sent as an explicit null.
    if (value.diff() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.diff() as Optional.Present)
    }
  }
}
