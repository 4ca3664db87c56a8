package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.snapshot

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter with three optional fields. Each field is emitted only when Present, and
 * always in this order.
 */
public object ProcFileReaderParseException : JsonAdapter<snapshot> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      snapshot {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: snapshot,
      ) {
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("inputNode")
      Adapters.present(Adapters.nullableAdapter).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
    if (value.diff() is Optional.Present) {
      writer.name("inputUserJourneyNode")
      // inputUserJourneyNode reuses the Presented scalar adapter, so its value is written as a
      // plain string rather than an object.
      Adapters.present(Adapters.nullable(Presented)).toJson(writer, customScalarAdapters, value.diff() as Optional.Present)
    }
    if (value.putMetric() is Optional.Present) {
      writer.name("nodeType")
      // An Absent nodeType is skipped. A Present null is written as an explicit null.
      Adapters.present(Adapters.nullable(close)).toJson(writer, customScalarAdapters, value.putMetric() as Optional.Present)
    }
  }
}
