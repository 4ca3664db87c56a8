package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleOperation
import y5.Adapters
import y5.JsonAdapter

object Request : JsonAdapter<SimpleOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimpleOperation {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleOperation,
  ) {
    // playerId has no Optional check, so the key is always written.
    writer.name("playerId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
