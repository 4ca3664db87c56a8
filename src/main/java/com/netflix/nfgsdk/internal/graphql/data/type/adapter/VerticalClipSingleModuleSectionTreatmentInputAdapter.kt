/*
 * Writes the optional base field of VerticalClipSingleModuleSectionTreatmentInput through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter, and refuses to decode the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.VerticalClipSingleModuleSectionTreatmentInput

/**
 * Writes the Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput input (VerticalClipSingleModuleSectionTreatmentInput), which is only ever sent; each field only when Present.
 */
object VerticalClipSingleModuleSectionTreatmentInputAdapter : Adapter<VerticalClipSingleModuleSectionTreatmentInput> {
  /**
   * Unconditionally throws IllegalStateException, because reading this input type from a response
   * is not supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerticalClipSingleModuleSectionTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerticalClipSingleModuleSectionTreatmentInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // nullable() lets a Present(null) base be written as "base":null. A non-null value passes
      // through obj(), which wraps the treatment fields in their own braces as "base":{...}. When
      // base is Absent, no key is written.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
