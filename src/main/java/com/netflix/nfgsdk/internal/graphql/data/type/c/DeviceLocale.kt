/*
 * Writes PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput into an open JSON object for a
 * request. The two Optional fields are handled independently and always in the same order, base
 * then capabilitiesByButton. Each field uses its own object adapter, and Absent fields add
 * nothing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

/**
 * Serializes PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput for sending only. fromJson always throws.
 */
public object DeviceLocale : Adapter<PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput,
  ) {
    // With both fields Present, the output is "base": {...}, "capabilitiesByButton": {...}. With
    // only capabilitiesByButton Present, base is skipped and the output starts at
    // capabilitiesByButton.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }

    // capabilitiesByButton is written as a nested object by ControllerCharacteristicsAdapter.
    // present() strips the Optional before that adapter receives the value.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
