/*
 * Writes PinotCapabilitiesKidsFavoritesSectionTreatmentInput, whose only serialized field is the
 * optional base, into a JSON object the caller has already begun; nothing here opens or closes
 * that object. JsonSerializer uses the same adapter chain for SessionListener. Reading is
 * unsupported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesKidsFavoritesSectionTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

object InputKind : JsonAdapter<PinotCapabilitiesKidsFavoritesSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesKidsFavoritesSectionTreatmentInput {
    // Input types are write-only here, so any attempt to parse one fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesKidsFavoritesSectionTreatmentInput
  ) {
    // base is written through PinotCapabilitiesSectionTreatmentBaseInputAdapter as a nested object. Absent writes no base key.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional before obj() opens the nested braces, giving output such as
      // "base": {...}.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
