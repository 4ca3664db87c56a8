/*
 * Writes CapabilitiesOptInSectionTreatmentInput into the enclosing JSON object. The single
 * optional "base" field is emitted only when Present, and fromJson throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesOptInSectionTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Write-only adapter. Here "base" uses PinotCapabilitiesSectionTreatmentBaseInputAdapter, so its payload shape
 * differs from the other "base" adapters.
 */
public object ProcFileReader : JsonAdapter<CapabilitiesOptInSectionTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CapabilitiesOptInSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

      /**
       * Writes name/value pairs only, so the caller supplies the surrounding braces.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CapabilitiesOptInSectionTreatmentInput,
      ) {
    // With nullable() in the chain, a Present holding null writes "base":null, while Absent omits
    // the key. A non-null value goes through obj(), which adds braces around the nested adapter's
    // fields.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
