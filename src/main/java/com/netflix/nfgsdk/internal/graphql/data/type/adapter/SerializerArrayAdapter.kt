/*
 * Writes ParentalGateResult as GraphQL input JSON, and reading it throws. Its optional base field
 * is serialized by PinotCapabilitiesSectionTreatmentBaseInputAdapter, wrapped to emit a nested
 * object from the unwrapped Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object SerializerArrayAdapter : Adapter<ParentalGateResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentalGateResult {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentalGateResult
    ) {
      // The is-check smart-casts base to Optional.Present, which is the type the present() adapter
      // accepts.
      if (value.base is Optional.Present) {
        writer.name("base")
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
