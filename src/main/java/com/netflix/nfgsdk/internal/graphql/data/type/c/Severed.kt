package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SharingApi
import y5.Adapters
import y5.JsonAdapter

object Severed : JsonAdapter<SharingApi> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharingApi {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharingApi,
  ) {
    // Each field is written only when Present, so an absent field produces no key.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(BaseInputAdapter))).toJson(writer, customScalarAdapters, value.base)
    }
    // capabilitiesBySection goes through Platform and is written after base when both are set.
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      Adapters.present(Adapters.b(Adapters.d(Platform))).toJson(writer,
          customScalarAdapters, value.capabilitiesBySection)
    }
  }
}
