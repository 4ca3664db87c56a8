/*
 * Serializes a standard channel section treatment input into GraphQL request JSON and refuses to
 * read one back. toJson writes at most one member, "base". The obj() wrapper writes the nested
 * value as its own JSON object, and present() unwraps the Optional before handing the value to the
 * base input adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardChannelSectionTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Write-only adapter for PinotCapabilitiesStandardChannelSectionTreatmentInput. It writes object members but never opens or closes
 * the object, so the caller must wrap this call.
 */
object SeveredForVppa : JsonAdapter<PinotCapabilitiesStandardChannelSectionTreatmentInput> {
  /**
   * Always throws: input types only go from client to server, so any attempt to parse one is a
   * misuse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardChannelSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardChannelSectionTreatmentInput
  ) {
    value as PinotCapabilitiesStandardChannelSectionTreatmentInput
    // An Absent base writes no key at all, so the server sees the field as omitted rather than
    // null. An input with base Absent therefore adds nothing to the enclosing object.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
