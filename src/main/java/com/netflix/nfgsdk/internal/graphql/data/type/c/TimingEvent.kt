/*
 * Turns a PinotCapabilitiesStandardChannelEntityTreatmentInput into at most one JSON member, base,
 * for a GraphQL request. The caller opens and closes the enclosing object. When base is Present,
 * its payload is written as a nested object through the shared base adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardChannelEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

/**
 * Write-only adapter for PinotCapabilitiesStandardChannelEntityTreatmentInput with a single optional member.
 */
object TimingEvent : JsonAdapter<PinotCapabilitiesStandardChannelEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardChannelEntityTreatmentInput {
    // Any read of this type from a response fails here immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardChannelEntityTreatmentInput
  ) {
    value as PinotCapabilitiesStandardChannelEntityTreatmentInput
    // An absent base means nothing is written and the enclosing object stays empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      // nullable() lets a Present(null) come out as "base": null. A non-null payload is unwrapped
      // by present() and wrapped in braces by obj().
      AddEnumArrayToJsonAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
