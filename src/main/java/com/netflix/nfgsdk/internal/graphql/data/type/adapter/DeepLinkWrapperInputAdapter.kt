package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for DeepLinkWrapperInput. Reading one always throws IllegalStateException.
 */
public object DeepLinkWrapperInputAdapter : Adapter<Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput
  ) {
    // When base is absent, no key is written at all, so the object carries no base rather than a
    // null one.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
