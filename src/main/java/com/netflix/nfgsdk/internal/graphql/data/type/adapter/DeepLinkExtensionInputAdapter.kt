/*
 * Writes the optional base field of an AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput
 * into a GraphQL request. It delegates the nested value to
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter, which obj() wraps in braces. toJson writes no
 * braces of its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput. fromJson always throws since the type is only
 * sent.
 */
public object DeepLinkExtensionInputAdapter : Adapter<AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput
  ) {
    // The key is written only when the Optional is Present, which keeps "not set" distinct from
    // any value the caller supplied.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Without nullable(), this chain expects a non-null value inside the Present. A JSON null
      // cannot be produced for base through this path.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
