package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgsInput
import adapters.Adapters
import adapters.JsonAdapter

/**
 * Writes field names and values into an object the caller has already opened; it never begins or
 * ends that object itself.
 */
internal object TimingEventArgs : JsonAdapter<TimingEventArgsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEventArgsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimingEventArgsInput,
  ) {
    // Absent skips the key entirely, while Present(null) still writes "base" followed by JSON
    // null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.present(Adapters.nullable(Adapters.obj(ButtonCapabilitiesInputAdapter))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
