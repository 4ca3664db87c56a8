package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementSectionDataSingleItemSectionData
import y5.Adapters
import y5.JsonAdapter

object PushCredentialsRequestedStatus : JsonAdapter<ServerElementSectionDataSingleItemSectionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServerElementSectionDataSingleItemSectionData {
    // This input type is only ever serialized, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServerElementSectionDataSingleItemSectionData,
  ) {
    // Each field is written only when Present, so an absent field produces no key at all.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(BaseInputAdapter))).toJson(writer, customScalarAdapters, value.base)
    }
    // When both fields are set, capabilitiesByButton is written after base.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.present(Adapters.b(Adapters.d(ButtonCapabilitiesInputAdapter))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
