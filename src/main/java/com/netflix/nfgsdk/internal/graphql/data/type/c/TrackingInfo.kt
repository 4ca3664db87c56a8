package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingInfoInput
import adapters.Adapters
import adapters.JsonAdapter

internal object TrackingInfo : JsonAdapter<TrackingInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackingInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields are written in declaration order, base then capabilitiesByButton, and each is skipped
   * on its own when Absent.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackingInfoInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // present unwraps the Optional, and nullable lets a present null be written as JSON null.
      Adapters.present(Adapters.nullable(Adapters.obj(ButtonCapabilitiesInputAdapter))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
