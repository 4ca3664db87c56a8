package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.StatsService

public object StatsServiceInputAdapter : Adapter<StatsService> {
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
