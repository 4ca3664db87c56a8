/*
 * Writes PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput, whose only field is an
 * optional "base" object encoded by AddEnumArrayToJsonAdapter; decoding throws
 * IllegalStateException. Fields are written into an object the caller has already begun.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object OsVersion : JsonAdapter<PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesMobileAppIconDetailCardEntityTreatmentInput,
      ) {
    // The Present check keeps present() from ever receiving an Absent value and drops the key when
    // base is unset. Unlike the chain in Operation, this one has no nullable() step, so the
    // unwrapped value goes straight to the obj() wrapper.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
