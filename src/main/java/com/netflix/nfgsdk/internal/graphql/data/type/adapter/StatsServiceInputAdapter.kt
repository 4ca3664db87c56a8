package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.StatsService
import adapters.JsonAdapter
import adapters.nullable
import adapters.obj
import adapters.present

public object StatsServiceInputAdapter : JsonAdapter<StatsService> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsService {
    // Always throws IllegalStateException, because this type is only written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsService,
  ) {
    // The caller opens the enclosing object. An Absent base skips the key; Present(null) writes
    // null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
