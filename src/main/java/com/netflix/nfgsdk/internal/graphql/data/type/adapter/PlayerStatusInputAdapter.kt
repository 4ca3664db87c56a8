package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for PlayerStatus. fromJson always throws because it is only sent.
 */
public object PlayerStatusInputAdapter : Adapter<PlayerStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerStatus = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerStatus
  ) {
    // When base is absent, no key is written, so the field is omitted rather than sent as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(DeepLinkInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
