/*
 * Encodes PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput for outgoing requests. Its
 * single optional "base" field is written through AddEnumArrayToJsonAdapter wrapped by obj(), and
 * fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

public object PlatformLocalLogger : JsonAdapter<PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

      /**
       * Emits no braces of its own, so the caller must have begun the enclosing object. With base
       * Absent nothing is written, and the result is {} once the caller closes it.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput,
      ) {
    // present() unwraps the Optional before obj() writes the nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
