/*
 * Writes SessionListener's optional base field as a nested object through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter, the same chain InputKind uses, adding only
 * the pair to an object the caller has already opened. Reading the type is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SessionListener

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

object JsonSerializer : JsonAdapter<SessionListener> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionListener {
    // Every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionListener
  ) {
    // base is written through PinotCapabilitiesSectionTreatmentBaseInputAdapter only when Present. Absent leaves no
    // key.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() supplies the nested braces, so the output looks like "base": {...}; no nullable()
      // layer is applied.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
