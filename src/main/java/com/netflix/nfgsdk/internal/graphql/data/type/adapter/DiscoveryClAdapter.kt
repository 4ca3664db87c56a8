/*
 * Writes a DiscoveryCl input for a request and rejects parsing. Its single field, base, is
 * delegated to PinotCapabilitiesSectionTreatmentBaseInputAdapter. The obj() wrapper supplies the
 * braces of the nested object, and nullable() permits an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryCl
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object DiscoveryClAdapter : JsonAdapter<DiscoveryCl> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryCl {
    // Any read throws, so this type only ever leaves the client through toJson.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryCl) {
    // Absent skips the key and may leave an empty object. Present(null) writes base as null;
    // otherwise PinotCapabilitiesSectionTreatmentBaseInputAdapter writes it.
    if (value.base is Optional.Present) {
      // toJson adds no braces here, so the caller must already have opened the outer object before
      // this name is written.
      writer.name("base")
      (PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present()).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
