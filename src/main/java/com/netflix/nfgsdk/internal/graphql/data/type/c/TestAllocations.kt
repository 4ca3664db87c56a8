package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardEducationEntityTreatmentInput

object TestAllocations : Adapter<PinotCapabilitiesStandardEducationEntityTreatmentInput> {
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
      BaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
    // maxTotalButtons uses a different value adapter from base and capabilitiesByButton. Like
    // them, it is skipped when absent.
    if (value.maxTotalButtons is Optional.Present) {
      writer.name("maxTotalButtons")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalButtons)
    }
  }
}
