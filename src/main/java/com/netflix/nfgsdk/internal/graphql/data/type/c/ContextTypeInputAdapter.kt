/*
 * Serializes a CapabilitiesVerticalClipCardEntityTreatmentInput into GraphQL request JSON. Each
 * optional field is written only when its Optional is Present, and Absent fields produce no key at
 * all. The nested values are handed to other adapters, each wrapped by obj() so it sits in its own
 * braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesVerticalClipCardEntityTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

/**
 * Write-only adapter for CapabilitiesVerticalClipCardEntityTreatmentInput, where fromJson always throws.
 */
internal object ContextTypeInputAdapter : JsonAdapter<CapabilitiesVerticalClipCardEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CapabilitiesVerticalClipCardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs without calling beginObject, so the writer must already be inside an
   * open object, such as the one a parent obj() wrapper opens.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesVerticalClipCardEntityTreatmentInput,
  ) {
    // The is check smart-casts base to Optional.Present, which present() needs to unwrap it; with
    // base = Present(null), nullable() writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Written after base, so when both fields are Present the keys appear in the order base, then
    // capabilitiesByButton.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
