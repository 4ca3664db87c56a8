package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.addBooleanObjectArrayToJson

/**
 * Write-only adapter with two optional fields, written in a fixed order: "base" first, then
 * "capabilitiesByButton".
 */
public object PlatformPlatformImpl : Adapter<addBooleanObjectArrayToJson> {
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
      getId.obj().nullable().present().toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
    // metric is read as a property here, not through a call like CompositeMetrics().
    if (value.metric is Optional.Present) {
      writer.name("capabilitiesByButton")
      setEventSender.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric as Optional.Present)
    }
  }
}
