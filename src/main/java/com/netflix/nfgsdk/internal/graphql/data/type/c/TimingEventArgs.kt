/*
 * Writes a PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput as request JSON. It writes
 * base and then capabilitiesByButton, each only when Present and each as a nested object or null.
 * Parsing the type is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

internal object TimingEventArgs : Adapter<PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The keys come out in a fixed order; for base Absent and capabilitiesByButton Present(null),
   * the output is just "capabilitiesByButton": null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput,
  ) {
    // AddEnumArrayToJsonAdapter writes the fields inside base, and obj() adds the surrounding
    // braces.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Skipped entirely when Absent, which gives different JSON from an explicit null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
