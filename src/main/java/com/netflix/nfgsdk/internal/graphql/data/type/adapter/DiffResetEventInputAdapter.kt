package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.DiffResetEventInput
import adapters.JsonAdapter
import adapters.nullable
import adapters.obj
import adapters.present

public object DiffResetEventInputAdapter : JsonAdapter<DiffResetEventInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiffResetEventInput {
    // Always throws IllegalStateException, because input types are sent but never parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiffResetEventInput,
  ) {
    // Only a Present base writes the key. Present(null) sends an explicit null, and Absent sends
    // nothing.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
