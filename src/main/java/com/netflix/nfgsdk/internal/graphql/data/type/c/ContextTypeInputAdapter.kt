package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ContextTypeInput
import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter for ContextTypeInput, where fromJson always throws.
 */
internal object ContextTypeInputAdapter : JsonAdapter<ContextTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContextTypeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContextTypeInput,
  ) {
    // Keys come out in a fixed order, base before capabilitiesByButton, each only when Present.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // nullable lets an explicit null through as JSON null instead of reaching the object
      // adapter.
      Adapters.present(Adapters.nullable(Adapters.obj(ButtonCapabilitiesInputAdapter))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
