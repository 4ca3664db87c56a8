/*
 * Writes a PinotCapabilitiesReminderBillboardEntityTreatmentInput as JSON members for a request,
 * and throws if asked to read one. Each of its two Optional fields is checked in turn. A Present
 * field gets its key and then a nested object built by the matching shared adapter. An Absent
 * field is left out entirely, with no key and no null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesReminderBillboardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object TimeZone : JsonAdapter<PinotCapabilitiesReminderBillboardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesReminderBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesReminderBillboardEntityTreatmentInput
  ) {
    // Writes the same two optional members in the same order as SystemMetrics.
    value as PinotCapabilitiesReminderBillboardEntityTreatmentInput
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional before obj() writes the payload between its own object
      // braces. Unlike the ranked-card adapter, there is no nullable() step here.
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // Checked independently of base, so either field can appear without the other.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
