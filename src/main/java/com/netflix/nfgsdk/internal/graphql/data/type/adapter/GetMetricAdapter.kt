/*
 * Serializes an Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput for a
 * request and rejects parsing. Its single optional base field goes through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter, with obj() adding the braces of the nested
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object GetMetricAdapter : JsonAdapter<Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput {
    // There is no read path: any fromJson call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput) {
    // This differs from CLUtilsAdapter and DiscoveryClAdapter, which use the same inner adapter
    // but add nullable(). Here there is none, so base is written only as an object whenever it is
    // present, and there is no null case.
    if (value.base is Optional.Present) {
      writer.name("base")
      (PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
