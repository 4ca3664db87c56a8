/*
 * Serializes a PinotCapabilitiesStandardEducationEntityTreatmentInput as JSON object members for a
 * GraphQL request, and rejects reading. toJson checks each of its three Optional fields in turn.
 * It writes a name and value pair only for a field that is Present, so the caller's enclosing
 * object ends up with anywhere from zero to three members. The two capability fields are written
 * as nested objects, while the button limit is written as a bare number.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardEducationEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object TestAllocations : JsonAdapter<PinotCapabilitiesStandardEducationEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardEducationEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardEducationEntityTreatmentInput
  ) {
    // Key order is base, capabilitiesByButton, maxTotalButtons. For example, if only the last is
    // present, the output has one member, maxTotalButtons.
    value as PinotCapabilitiesStandardEducationEntityTreatmentInput
    if (value.base is Optional.Present) {
      writer.name("base")
      // No nullable() step is applied here, unlike in the ranked-card adapter. The unwrapped
      // payload goes straight to obj(), which writes it as a nested object.
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
    // maxTotalButtons uses a different value adapter from base and capabilitiesByButton. Like
    // them, it is skipped when absent.
    if (value.maxTotalButtons is Optional.Present) {
      writer.name("maxTotalButtons")
      // The nullable int adapter writes Present(null) as JSON null and Present(5) as the number 5.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalButtons)
    }
  }
}
