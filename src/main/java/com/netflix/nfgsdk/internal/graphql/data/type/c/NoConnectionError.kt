package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Input-only type: it is written into requests and never parsed, so fromJson always throws.
 */
public object NoConnectionError : JsonAdapter<TimingEvent> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEvent {
    // Reading this type is a schema misuse, so it fails loudly instead of returning a partial
    // value.
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TimingEvent,
      ) {
    // Both fields are always written, in this order. Neither is wrapped in Optional.
    writer.name("achievementName")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.metric)
    writer.name("idempotentKey")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
  }
}
