/*
 * Maps ComplexOperation values to and from JSON strings: reading passes the string to
 * ComplexOperation.getMetric, writing emits rawValue, and readValue/writeValue repeat the override
 * bodies.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation

object RequestResourceLocationType : Adapter<ComplexOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplexOperation {
    // The !! means a null from nextString() ends in a NullPointerException; how getMetric treats a
    // string it does not recognize is decided by ComplexOperation, not here.
    val rawValue = reader.nextString()!!
    return ComplexOperation.getMetric(rawValue)
  }

  // Typed counterpart of fromJson.
  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplexOperation {
    val rawValue = reader.nextString()!!
    return ComplexOperation.getMetric(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplexOperation,
  ) {
    writer.value(value.rawValue)
  }

  // Typed counterpart of toJson.
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplexOperation,
  ) {
    writer.value(value.rawValue)
  }
}
