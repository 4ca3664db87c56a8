/*
 * Writes an AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput as JSON and refuses to parse
 * one. It has three optional fields: base, capabilitiesBySection and maxTotalSections. Each is
 * checked for Optional.Present on its own and written in that fixed order. base goes through a
 * non-null object adapter. capabilitiesBySection is a nullable object encoded by the Platform
 * adapter. maxTotalSections is a nullable integer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Platform

internal object ValidJsonAdapter : Adapter<AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // No nullable() is used for base, so a Present base must hold a non-null value.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // Present(null) writes "capabilitiesBySection": null, and Absent omits the key.
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      Platform.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesBySection)
    }
    // Example: base = Present(b), capabilitiesBySection = Absent and maxTotalSections = Present(3)
    // give {"base": {...}, "maxTotalSections": 3}.
    if (value.maxTotalSections is Optional.Present) {
      writer.name("maxTotalSections")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalSections)
    }
  }
}
