/*
 * Serializes a PinotCapabilitiesHawkinsButtonInput. Its single field, base, is handed to
 * ParentalGateLocationAdapter under obj(), so the result is a "base" key holding a nested object.
 * PinotPrePostPlayCountdownWithProgressBarAdapter uses the same base adapter, so a change to it
 * affects both inputs.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHawkinsButtonInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

/**
 * Writes the PinotCapabilitiesHawkinsButtonInput input (PinotCapabilitiesHawkinsButtonInput), which is only ever sent; each field only when Present.
 */
object PinotCapabilitiesHawkinsButtonInputAdapter : Adapter<PinotCapabilitiesHawkinsButtonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesHawkinsButtonInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesHawkinsButtonInput) {
    // Absent skips both the name and the value. Writing the name alone would leave the JSON writer
    // expecting a value that never comes.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
