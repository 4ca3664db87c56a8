/*
 * Turns a CREX_PinotCapabilitiesSuggestionEntityTreatmentInput into request JSON and throws on
 * reads. It has only the optional base field, whose body comes from AddEnumArrayToJsonAdapter
 * inside obj(). With every field present, the output nests as base: { canHandleEntityKinds: [...]
 * }.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CREX_PinotCapabilitiesSuggestionEntityTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object CreateContextIdAdapter : JsonAdapter<CREX_PinotCapabilitiesSuggestionEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CREX_PinotCapabilitiesSuggestionEntityTreatmentInput {
    // There is no read path: any fromJson call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CREX_PinotCapabilitiesSuggestionEntityTreatmentInput) {
    // If base is Absent, nothing is written, which leaves the enclosing object empty as {}.
    if (value.base is Optional.Present) {
      writer.name("base")
      (AddEnumArrayToJsonAdapter.obj().present()).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
