/*
 * Writes PinotCapabilitiesCreatorHomeSectionTreatmentInput as GraphQL input JSON. The type is only
 * sent, so fromJson always throws IllegalStateException. The optional base field is delegated to
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter, wrapped by obj to write a nested object and
 * by present to unwrap the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCreatorHomeSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object WithErrorAdapter : Adapter<PinotCapabilitiesCreatorHomeSectionTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesCreatorHomeSectionTreatmentInput {
      // Any code path that tries to parse this type from a response fails here.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotCapabilitiesCreatorHomeSectionTreatmentInput
    ) {
      // If base is not Optional.Present, this writes nothing, not even the key.
      if (value.base is Optional.Present) {
        writer.name("base")
        // For example, Present(b) produces "base": { fields of b }.
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
