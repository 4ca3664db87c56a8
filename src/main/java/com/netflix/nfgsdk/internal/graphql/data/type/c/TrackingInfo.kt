/*
 * Produces request JSON for a PinotCapabilitiesStandardBillboardEntityTreatmentInput from two
 * optional nested objects, base and capabilitiesByButton. Both are wrapped as nullable objects and
 * unwrapped from Optional.Present before being written. Reading the type from JSON always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

internal object TrackingInfo : Adapter<PinotCapabilitiesStandardBillboardEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesStandardBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * With both fields Present the result is "base": {…}, "capabilitiesByButton": {…} in that order;
   * with both Absent, nothing is written into the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardBillboardEntityTreatmentInput,
  ) {
    // present() only accepts Optional.Present, so the smart cast from this check is what lets the
    // call compile.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // ControllerCharacteristicsAdapter writes the inner fields; a Present(null) value becomes
    // "capabilitiesByButton": null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
