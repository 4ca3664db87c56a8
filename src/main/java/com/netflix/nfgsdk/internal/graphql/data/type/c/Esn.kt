/*
 * Writes a PinotCapabilitiesSmallSectionTreatmentInput into a JSON object the caller has already
 * started and will close, and there is no read direction. It uses the same section-treatment base
 * adapter as Event and EngagementState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesSmallSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Serializes PinotCapabilitiesSmallSectionTreatmentInput for sending only. fromJson always throws.
 */
public object Esn : Adapter<PinotCapabilitiesSmallSectionTreatmentInput> {
  /**
   * Any call throws IllegalStateException without consuming input from the reader.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesSmallSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesSmallSectionTreatmentInput,
  ) {
    // base is written through the PinotCapabilitiesSectionTreatmentBaseInputAdapter adapter only when Present. If it is Absent, the
    // key is omitted.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() makes base a nested JSON object, and present() passes it the unwrapped value. Unlike
      // EngagementState, this chain has no nullable().
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
