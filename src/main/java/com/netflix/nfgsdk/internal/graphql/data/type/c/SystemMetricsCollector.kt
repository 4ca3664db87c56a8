package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsCollectorInput

import adapters.Adapters
import adapters.JsonAdapter

object SystemMetricsCollector : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any
      {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // Same shape as SeveredForVppa: one optional base field, written through the DeepLinkInput
    // adapter.
    value as SystemMetricsCollectorInput
    // When base is absent, this call writes nothing.
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(DeepLinkInput)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
