package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialPlayerRowPresented
import adapters.JsonAdapter
import adapters.StringAdapter

public object SocialPlayerRowPresentedInputAdapter : JsonAdapter<SocialPlayerRowPresented> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPlayerRowPresented {
    // Always throws IllegalStateException, because this type is only written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPlayerRowPresented,
  ) {
    // playerId is required, so its key is written every time, with no Optional check.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.playerId)
  }
}
