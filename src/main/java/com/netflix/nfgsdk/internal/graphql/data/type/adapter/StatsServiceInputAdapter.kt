/*
 * Serializes PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput, an input type whose
 * fromJson always throws, by emitting its optional base field as a nested object via
 * AddEnumArrayToJsonAdapter. The enclosing object's braces are written by the caller's obj()
 * wrapper, not here.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput

public object StatsServiceInputAdapter : JsonAdapter<PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput,
  ) {
    // Absent drops the key, Present(null) writes "base": null because of nullable(), and any other
    // Present value becomes a nested object.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
