package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixResult
import adapters.Adapters
import adapters.JsonAdapter

/**
 * Serializes NetflixResult into an object the caller opened, writing keys and values only.
 */
internal object WifiConnection : JsonAdapter<NetflixResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixResult {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixResult,
  ) {
    // Present(null) still emits "base": null; only Absent leaves the key out.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The inner value goes through ButtonCapabilitiesInputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(ButtonCapabilitiesInputAdapter))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
