/*
 * Serializes CapabilitiesStandardBoxshotEntityTreatmentInput for outgoing requests only, and
 * decoding throws. The single optional field base is written as a nested object by
 * AddEnumArrayToJsonAdapter, while the surrounding braces come from whichever obj() wrapper
 * invoked this adapter.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesStandardBoxshotEntityTreatmentInput

public object DiscreteEventInputAdapter : JsonAdapter<CapabilitiesStandardBoxshotEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesStandardBoxshotEntityTreatmentInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesStandardBoxshotEntityTreatmentInput,
  ) {
    // With nullable() in the chain, Present(null) produces "base": null, whereas Absent writes
    // nothing at all for this key.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
