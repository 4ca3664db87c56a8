/*
 * Writes the optional base field of an AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput.
 * Unlike the sibling adapters that delegate to the same nested adapter, this one can also send an
 * explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput. Reading one always throws IllegalStateException.
 */
public object DeepLinkWrapperInputAdapter : Adapter<AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput
  ) {
    // Absent leaves base out of the request. Present, even Present(null), always emits the key.
    if (value.base is Optional.Present) {
      writer.name("base")
      // nullable() sits inside present(), so Present(null) writes "base": null, while Present(x)
      // writes "base": {…} through obj() and PinotCapabilitiesSectionTreatmentBaseInputAdapter.
      // For example, Present(null) emits the key with a JSON null, and the server sees an explicit
      // null rather than a missing field.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
