/*
 * Serializes PinotCapabilitiesEpisodicBillboardEntityTreatmentInput as GraphQL input JSON. It
 * writes only name/value pairs, so the caller must already have opened an object, for instance by
 * wrapping this adapter with obj(). Each of its two Optional fields is written only when Present
 * and is handed to its own adapter as a nested object. Reading the type back is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEpisodicBillboardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object Exclusive : JsonAdapter<PinotCapabilitiesEpisodicBillboardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesEpisodicBillboardEntityTreatmentInput {
    // Reading this type back is unsupported, so every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesEpisodicBillboardEntityTreatmentInput
  ) {
    // present() unwraps the Present value for the inner adapter, so Absent is filtered out here;
    // with both fields Absent nothing is written, leaving an empty object such as {}.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
