/*
 * Serializes a PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput by nesting base
 * through ParentalGateLocationAdapter inside obj(), exactly as the Hawkins button input does. At
 * most one key appears, and only when base is Present. The object holds no state, so fromJson and
 * toJson share nothing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

/**
 * Writes the PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput input (PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput), which is only ever sent; each field only when Present.
 */
object PinotPrePostPlayCountdownWithProgressBarAdapter : Adapter<PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput> {
  /**
   * Parsing is not supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * With base Absent nothing is written, and a wrapping obj() then emits {} for this input.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
