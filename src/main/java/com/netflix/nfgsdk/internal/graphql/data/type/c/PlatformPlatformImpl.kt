package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.addBooleanObjectArrayToJson

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter with two optional fields, written in a fixed order: "base" first, then
 * "capabilitiesByButton".
 */
public object PlatformPlatformImpl : JsonAdapter<addBooleanObjectArrayToJson> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      addBooleanObjectArrayToJson {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: addBooleanObjectArrayToJson,
      ) {
    // The two checks are independent. Either key, both keys or neither may appear, and an
    // all-Absent value writes no keys.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
    // metric is read as a property here, not through a call like CompositeMetrics().
    if (value.metric is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(setEventSender))).toJson(writer, customScalarAdapters, value.metric as Optional.Present)
    }
  }
}
