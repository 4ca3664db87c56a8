/*
 * Encodes PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput as a request-only object with
 * one optional "base" field, whose contents are delegated to AddEnumArrayToJsonAdapter wrapped by
 * obj(). It cannot be read back.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object PerformanceTrace : JsonAdapter<PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput {
    // Because this throws, a response containing this type cannot be parsed through this adapter;
    // only toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput,
      ) {
    // When base is Absent no key is written, so this adapter contributes no fields and the caller
    // closes an empty object.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
