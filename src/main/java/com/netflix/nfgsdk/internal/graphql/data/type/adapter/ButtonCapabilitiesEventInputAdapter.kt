package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.ButtonCapabilitiesEventInput
import adapters.JsonAdapter
import adapters.nullable
import adapters.obj
import adapters.present

public object ButtonCapabilitiesEventInputAdapter : JsonAdapter<ButtonCapabilitiesEventInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonCapabilitiesEventInput {
    // Reading this input type is not supported; this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonCapabilitiesEventInput,
  ) {
    // There is no beginObject here because the caller opens the object. Absent skips the key;
    // Present(null) writes null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }

    // The same rule applies as for base, and keys are written in the order of these blocks.
    if (`value`.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.capabilitiesByButton)
    }
  }
}
