package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ScreenResolutionValue
import y5.Adapters
import y5.JsonAdapter

object ScreenResolution : JsonAdapter<ScreenResolutionValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScreenResolutionValue {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenResolutionValue,
  ) {
    // base goes through DeepLinkInput here, and is omitted entirely when absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(DeepLinkInput))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
