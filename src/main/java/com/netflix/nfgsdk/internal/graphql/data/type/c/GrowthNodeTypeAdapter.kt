/*
 * Carries GrowthNodeType as a JSON string. fromJson converts the string with
 * GrowthNodeType.fromValue, and toJson writes its value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthNodeType
import com.apollographql.apollo.api.Adapter

internal object GrowthNodeTypeAdapter : Adapter<GrowthNodeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GrowthNodeType {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    // The adapter adds no check, so fromValue alone settles what an unrecognized string becomes.
    return (GrowthNodeType.fromValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GrowthNodeType,
  ) {
    // Writes a bare value, so the key must already be on the writer.
    writer.value(value.value)
  }
}
