/*
 * Writes PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput as input JSON with the same
 * two-field layout as Exclusive. base goes through AddEnumArrayToJsonAdapter and
 * capabilitiesByButton through ControllerCharacteristicsAdapter, each as a nested object and each
 * only when Present. Pairs go into an object the caller already opened, and parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object KidsMode : JsonAdapter<PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput
  ) {
    // base is always checked and written before capabilitiesByButton, so when both are Present the
    // keys appear in that order.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    // With only capabilitiesByButton Present the result has a single key; with both Absent it is
    // {}.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
