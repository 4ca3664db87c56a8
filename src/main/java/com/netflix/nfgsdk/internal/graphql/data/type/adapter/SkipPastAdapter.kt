/*
 * Serializes a CapabilitiesPlayGameBillboardEntityTreatmentInput into request JSON and never
 * parses one, since fromJson throws. Two independent optional fields are each emitted only when
 * Present, always with base before capabilitiesByButton. Each value goes through a
 * present/nullable/obj chain that delegates the nested object to another adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesPlayGameBillboardEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object SkipPastAdapter : Adapter<CapabilitiesPlayGameBillboardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesPlayGameBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesPlayGameBillboardEntityTreatmentInput,
  ) {
    // Absent omits the key, and Present(null) writes "base": null. The check must stay ahead of
    // writer.name so that Absent never reaches present().
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // This field does not depend on base. With base Absent and capabilitiesByButton Present(x),
    // the output holds only "capabilitiesByButton" with x written by
    // ControllerCharacteristicsAdapter.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
