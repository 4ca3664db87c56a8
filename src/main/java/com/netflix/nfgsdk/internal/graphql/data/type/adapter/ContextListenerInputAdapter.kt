/*
 * Serializes a ContextListener by writing its base field, when present, as a nested object whose
 * entries come from PinotCapabilitiesSectionTreatmentBaseInputAdapter. toJson emits only field
 * entries into an object the caller has opened. The fromJson direction is refused outright.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener

object ContextListenerInputAdapter : Adapter<ContextListener> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContextListener) {
    // An absent base writes neither the name nor a value, leaving "base" out of the JSON entirely.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() opens and closes the nested object around PinotCapabilitiesSectionTreatmentBaseInputAdapter's fields, and nullable()
      // handles a present null.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  /**
   * Always throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextListener {
    error("Input type used in output position")
  }
}
