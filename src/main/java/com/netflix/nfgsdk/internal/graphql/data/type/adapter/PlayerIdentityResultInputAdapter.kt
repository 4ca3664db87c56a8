package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerIdentityResult
import adapters.JsonAdapter
import adapters.list
import adapters.nullable
import adapters.obj
import adapters.present

public object PlayerIdentityResultInputAdapter : JsonAdapter<PlayerIdentityResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdentityResult {
    // Reading is unsupported, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdentityResult,
  ) {
    // An Absent base omits the key; Present(null) writes null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }

    if (`value`.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      // list() writes a JSON array, with each element written through CanHandleActionAdapter.
      // Present(null) writes null instead of an array.
      CanHandleActionAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          `value`.canHandleActions)
    }
  }
}
