/*
 * Serializes an Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput for a
 * request and rejects reads. Its two optional fields are handled independently and in a fixed
 * order: base is written by AddEnumArrayToJsonAdapter, then capabilitiesByButton by
 * ControllerCharacteristicsAdapter. Both are wrapped in obj() and nullable(). Each field is
 * written only when Present, so the output may contain either key, both or neither.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ReadProcFileAdapter : JsonAdapter<Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput {
    // Any read throws, so this type can only be sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput) {
    // With nullable(), Present(null) writes base: null, while a non-null value becomes a nested
    // object holding canHandleEntityKinds.
    if (value.base is Optional.Present) {
      writer.name("base")
      (AddEnumArrayToJsonAdapter.obj().nullable().present()).toJson(writer, customScalarAdapters, value.base)
    }
    // This check does not depend on base, so capabilitiesByButton can appear even when base was
    // skipped, for example as {"capabilitiesByButton": null}.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      (ControllerCharacteristicsAdapter.obj().nullable().present()).toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
