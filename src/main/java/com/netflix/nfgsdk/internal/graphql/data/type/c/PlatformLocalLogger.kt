package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.addEnumToJson

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter. Unlike its sibling adapters, the optional "base" value here comes from
 * putMetric() rather than CompositeMetrics().
 */
public object PlatformLocalLogger : JsonAdapter<addEnumToJson> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      addEnumToJson {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: addEnumToJson,
      ) {
    // The key is omitted when Absent, which keeps it distinct from an explicit null.
    if (value.putMetric() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.putMetric() as Optional.Present)
    }
  }
}
