package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSettingsData
import y5.Adapters
import y5.JsonAdapter

object ProfileSettings : JsonAdapter<ProfileSettingsData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSettingsData {
    // Input types are only ever written, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileSettingsData,
  ) {
    // An absent base is left out entirely, never written as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.b(Adapters.d(BaseInputAdapter))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
