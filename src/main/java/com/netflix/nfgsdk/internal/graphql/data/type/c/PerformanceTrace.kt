package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesExtraSmallSectionTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Write-only adapter for getGameConfigurationApi. fromJson throws because this type only appears
 * in request variables.
 */
public object PerformanceTrace : JsonAdapter<PinotCapabilitiesExtraSmallSectionTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesExtraSmallSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesExtraSmallSectionTreatmentInput,
      ) {
    // Only a Present value emits "base", and the cast below relies on this check to succeed.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
