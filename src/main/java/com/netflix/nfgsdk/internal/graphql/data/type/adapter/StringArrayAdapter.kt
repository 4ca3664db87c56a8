/*
 * Serializes PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput for GraphQL input, and
 * fromJson rejects any read with IllegalStateException. toJson writes the optional base field,
 * delegating its content to AddEnumArrayToJsonAdapter wrapped so the value is written as an object
 * or as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object StringArrayAdapter : Adapter<PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput
    ) {
      // There are three cases: Absent omits the key, Present(null) writes "base": null, and
      // Present(x) writes "base" followed by x as an object.
      if (value.base is Optional.Present) {
        writer.name("base")
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
