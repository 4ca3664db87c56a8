package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GameMetadataInput

import api.Adapter
import api.Adapters

/**
 * Serializes GameMetadataInput as a GraphQL input object. It is only ever written, so fromJson
 * always throws.
 */
public object GameMetadataInputAdapter : Adapter<GameMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameMetadataInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameMetadataInput
  ) {
    // gameId is written every time, unlike the Optional fields below it.
    writer.name("gameId")
    Adapters.b.toJson(writer, customScalarAdapters, value.gameId)
    // An absent optional is left out of the object entirely rather than sent as null. Its name is
    // written only when a value follows.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      Adapters.e(Adapters.b(Adapters.a(Adapters.d(KeyValueInputAdapter)))).toJson(writer,
          customScalarAdapters, value.metadata)
    }
  }
}
