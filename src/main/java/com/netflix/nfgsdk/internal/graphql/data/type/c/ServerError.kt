package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope
import y5.Adapters
import y5.JsonAdapter

object ServerError : JsonAdapter<LoggingEnvelope> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoggingEnvelope {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggingEnvelope,
  ) {
    // senderId has no Optional check, so the key is always written.
    writer.name("senderId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
