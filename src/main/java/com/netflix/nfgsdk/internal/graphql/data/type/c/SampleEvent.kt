package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SampleResult
import y5.Adapters
import y5.JsonAdapter

object SampleEvent : JsonAdapter<SampleResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SampleResult {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SampleResult,
  ) {
    // base goes through SampleBaseInputAdapter here, and is omitted entirely when absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(SampleBaseInputAdapter))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
