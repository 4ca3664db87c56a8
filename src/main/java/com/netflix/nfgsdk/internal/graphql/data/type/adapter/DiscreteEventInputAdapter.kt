package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CREX_PinotCapabilitiesSuggestionEntityTreatmentInput

/**
 * Writes fields only; the caller must already have begun the JSON object, since nothing here opens
 * or closes it.
 */
public object DiscreteEventInputAdapter : JsonAdapter<CREX_PinotCapabilitiesSuggestionEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CREX_PinotCapabilitiesSuggestionEntityTreatmentInput {
    // Input types are only sent, never read, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CREX_PinotCapabilitiesSuggestionEntityTreatmentInput,
  ) {
    // An Absent base is left out entirely; Present(null) writes "base": null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
