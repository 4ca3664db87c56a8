/*
 * Maps ExceptionOccurred to and from a single JSON string in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes ExceptionOccurred as a bare string, not an object.
 */
internal object LogEventJsonAdapter : Adapter<ExceptionOccurred> {
  /**
   * The string read is passed to ExceptionOccurred.fromRawValue. A JSON null makes the !! throw
   * NullPointerException before any conversion happens.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExceptionOccurred =
      ExceptionOccurred.fromRawValue(reader.nextString()!!)

  /**
   * Only the value is written, with no name call, so the caller must already have written the
   * field name or be inside an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ExceptionOccurred) {
    writer.value(value.rawValue)
  }
}
