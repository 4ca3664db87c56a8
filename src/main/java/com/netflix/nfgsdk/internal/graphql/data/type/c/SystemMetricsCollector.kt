package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsCollectorInput

object SystemMetricsCollector : Adapter<Any> {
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
      DeepLinkInput.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
