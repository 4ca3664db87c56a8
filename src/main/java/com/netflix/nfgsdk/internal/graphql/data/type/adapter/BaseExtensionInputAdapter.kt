/*
 * Writes the optional base field of an
 * AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput into a GraphQL request
 * through Apollo's Adapter interface. toJson emits only a name/value pair and no braces. The
 * nested value gets its braces from the obj() wrapper placed around AddEnumArrayToJsonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput. Reading one from a response always throws
 * IllegalStateException.
 */
public object BaseExtensionInputAdapter : Adapter<AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput
  ) {
    // Optional.Absent leaves the key out of the request entirely, so an unset base produces no
    // output. The is-check also smart-casts value.base to Optional.Present, which is the type
    // present() accepts.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
