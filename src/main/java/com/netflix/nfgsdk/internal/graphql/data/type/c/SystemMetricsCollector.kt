/*
 * Writes Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput as request input. toJson
 * emits an optional base object through PinotCapabilitiesSectionTreatmentBaseInputAdapter, and
 * fromJson refuses to decode the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

object SystemMetricsCollector : JsonAdapter<Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput
      {
    // Always throws IllegalStateException, so this type can never be read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the member, with no braces of its own, so the enclosing object must already be
   * open.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput
  ) {
    // Same shape as SeveredForVppa: one optional base field, written through the PinotCapabilitiesSectionTreatmentBaseInputAdapter
    // adapter.
    value as Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput
    // When base is absent, this call writes nothing.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike the vertical clip single module adapter, this one has no nullable() wrapper. The
      // Present value goes straight into obj(), which wraps the base fields in their own braces as
      // "base":{...}.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
