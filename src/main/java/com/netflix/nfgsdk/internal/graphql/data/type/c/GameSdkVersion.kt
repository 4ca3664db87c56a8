/*
 * Writes the optional base field of
 * PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput as a nested object through
 * AddEnumArrayToJsonAdapter. Only the pair is written, so the surrounding object must already be
 * open. Parsing is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

object GameSdkVersion : JsonAdapter<PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput {
    // Every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike the chain GameAppVersion uses for ClLogger, no nullable() layer is applied here, so
      // the unwrapped Present value goes straight to the object adapter.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
