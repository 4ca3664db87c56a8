/*
 * Writes PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput as a request object whose only
 * possible field is "base". That field is encoded by AddEnumArrayToJsonAdapter inside its own
 * braces, and reading is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object PlatformErrorReporter : JsonAdapter<PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput {
    // Any decode attempt fails at once with IllegalStateException and returns nothing.
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesPostPlayStandardTileEntityTreatmentInput,
      ) {
    // Checking Present first keeps present() from receiving an Absent value and lets an unset base
    // simply drop the key.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
