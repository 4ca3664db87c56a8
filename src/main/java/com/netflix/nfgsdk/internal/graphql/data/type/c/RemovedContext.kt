package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesBlobStore
import y5.Adapters
import y5.JsonAdapter

object RemovedContext : JsonAdapter<ErrorCodesBlobStore> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorCodesBlobStore {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodesBlobStore,
  ) {
    // Here base goes through DeepLinkInput rather than BaseInputAdapter, and is omitted when
    // absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(DeepLinkInput))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
