package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.KidsModeData

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Writes into an object the caller has already opened. Either field may be left out.
 */
object KidsMode : JsonAdapter<KidsModeData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KidsModeData {
    // This type is input-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KidsModeData
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.optional(Adapters.list(Adapters.obj(IdInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
    // This check is separate from the base check, so either key can appear without the other.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.optional(Adapters.list(Adapters.obj(CapabilityInput))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
