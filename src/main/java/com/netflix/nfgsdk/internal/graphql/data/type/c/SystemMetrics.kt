/*
 * Serializes a PinotCapabilitiesRankedCardEntityTreatmentInput into JSON members for a GraphQL
 * request and refuses to read one back. toJson writes members only, so the caller must already
 * have opened the enclosing object. Each Present field goes through a chain of adapters: present()
 * unwraps the Optional, nullable() allows a null payload, and obj() writes the payload as its own
 * nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesRankedCardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object SystemMetrics : JsonAdapter<PinotCapabilitiesRankedCardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesRankedCardEntityTreatmentInput {
    // Any attempt to parse this input type from a response stops here, before the reader is
    // touched.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesRankedCardEntityTreatmentInput
  ) {
    // Casting first means a wrong input type fails before any key reaches the writer.
    value as PinotCapabilitiesRankedCardEntityTreatmentInput
    if (value.base is Optional.Present) {
      writer.name("base")
      // Because of nullable(), a Present holding null is written as "base": null instead of as a
      // nested object.
      AddEnumArrayToJsonAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // Written after base, so the key order stays base, then capabilitiesByButton, when both are
    // present.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
