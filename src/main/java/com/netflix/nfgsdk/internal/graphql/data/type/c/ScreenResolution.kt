/*
 * Writes PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput as GraphQL input JSON
 * whose only field, base, is optional; the type is never parsed, and fromJson throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

object ScreenResolution : JsonAdapter<PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput {
    // Throwing here keeps this input-only type out of response parsing; any such use fails at the
    // first read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardContinueEngagingSectionTreatmentInput,
  ) {
    // base goes through PinotCapabilitiesSectionTreatmentBaseInputAdapter here, and is omitted entirely when absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() strips the Optional.Present wrapper, and because nullable() is not in the chain,
      // the unwrapped value is non-null and is always written as a nested object by obj().
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
