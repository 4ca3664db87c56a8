/*
 * Maps RequestResourceLocationType to and from a single JSON string value. Reading looks the
 * string up through safeValueOf, and writing emits the value's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as JsonAdapter

/**
 * Serialize the enum based on its raw value.
 */
internal object RequestResourceLocationTypeAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType {
    // nextString() returns null for a JSON null, and the !! turns that case into a
    // NullPointerException instead of passing null on.
    val rawValue = reader.nextString()!!
    return com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType.Companion.safeValueOf(rawValue)
  }

  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType) {
    // Writes a bare value with no key, so the caller must already have written the field name or
    // be positioned inside an array.
    writer.value(value.rawValue)
  }
}
