/*
 * Writes a start input value as JSON for a request. Its base field is emitted only when it is
 * Optional.Present, and the nested object goes to
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.start
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Serializes start for requests only; reading one throws, since this input type never appears
 * in a response.
 */
object BaseAdapter : Adapter<start> {
  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): start =
      throw IllegalStateException("Input type used in output position")

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: start,
  ) {
    val value = value as start
    val __base = value.base
    // An Absent base writes no key at all, so the server sees the field as omitted rather than as
    // null.
    if (__base is Optional.Present) {
      writer.name("base")
      // obj() adapts the nested input as a JSON object, and present() lets it take the
      // Optional.Present wrapper and write only the inner value.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, __base)
    }
  }
}
