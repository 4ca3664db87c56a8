/*
 * Turns an AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput into JSON fields for a
 * GraphQL request. Its single field, base, is written as a nested object by
 * AddEnumArrayToJsonAdapter. toJson writes only the key/value pair and never opens an enclosing
 * object, so the caller must already have one open.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput

object BaseHolderInputAdapter : Adapter<AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput) {
    // Optional.Absent writes nothing, so the key is left out of the request. The is check also
    // smart-casts base to Optional.Present, which present() requires.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  /**
   * error() throws IllegalStateException, so reading this type from a response always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput {
    error("Input type used in output position")
  }
}
