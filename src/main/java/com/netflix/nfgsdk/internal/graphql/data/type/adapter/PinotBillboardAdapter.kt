/*
 * Turns a PinotCapabilitiesBillboardSectionTreatmentInput into object members. base goes through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter wrapped in obj(), which adds the braces of the
 * nested object. canHandleHiddenEntities goes through BooleanAdapter. Fields are emitted in the
 * order they are checked.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBillboardSectionTreatmentInput

/**
 * Writes the PinotCapabilitiesBillboardSectionTreatmentInput input (PinotCapabilitiesBillboardSectionTreatmentInput), which is only ever sent; each field only when Present.
 */
object PinotBillboardAdapter : Adapter<PinotCapabilitiesBillboardSectionTreatmentInput> {
  /**
   * Reading is unsupported, and this method never returns.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBillboardSectionTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBillboardSectionTreatmentInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.canHandleHiddenEntities is Optional.Present) {
      writer.name("canHandleHiddenEntities")
      // Example: Present(true) with base Absent yields only "canHandleHiddenEntities":true. Absent
      // yields no key at all, which is not the same as sending false.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.canHandleHiddenEntities)
    }
  }
}
