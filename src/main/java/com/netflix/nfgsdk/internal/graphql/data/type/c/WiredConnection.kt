package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixGamesCompanion
import adapters.Adapters
import adapters.JsonAdapter

internal object WiredConnection : JsonAdapter<NetflixGamesCompanion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixGamesCompanion {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixGamesCompanion,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Here base is written with DeepLinkInput, not BaseInputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(DeepLinkInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
    // Checked independently of base, so either key can appear alone.
    if (value.canHandleBackgroundKinds is Optional.Present) {
      writer.name("canHandleBackgroundKinds")
      // The list itself may be null, and each element is written by BackgroundKindAdapter in list
      // order.
      Adapters.present(Adapters.nullable(Adapters.list(BackgroundKindAdapter))).toJson(writer,
          customScalarAdapters, value.canHandleBackgroundKinds)
    }
  }
}
