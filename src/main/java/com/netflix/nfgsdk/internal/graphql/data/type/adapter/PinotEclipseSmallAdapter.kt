/*
 * Serializes a PinotCapabilitiesEclipseSmallSectionTreatmentInput, which has the same shape as the
 * extra-small section input: base is written through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter inside obj(). When base is Present, the output
 * nests that adapter's capabilitiesByEntityTreatment and maxTotalEntities members under "base".
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseSmallSectionTreatmentInput

/**
 * Writes the PinotCapabilitiesEclipseSmallSectionTreatmentInput input (PinotCapabilitiesEclipseSmallSectionTreatmentInput), which is only ever sent; each field only when Present.
 */
object PinotEclipseSmallAdapter : Adapter<PinotCapabilitiesEclipseSmallSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesEclipseSmallSectionTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesEclipseSmallSectionTreatmentInput) {
    // Example: base Present with maxTotalEntities Present(3) and the other field Absent gives
    // "base":{"maxTotalEntities":3}.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
