package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.DiscreteEventInput
import adapters.JsonAdapter
import adapters.nullable
import adapters.obj
import adapters.present

/**
 * Writes fields only; the caller must already have begun the JSON object, since nothing here opens
 * or closes it.
 */
public object DiscreteEventInputAdapter : JsonAdapter<DiscreteEventInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscreteEventInput {
    // Input types are only sent, never read, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscreteEventInput,
  ) {
    // An Absent base is left out entirely; Present(null) writes "base": null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
