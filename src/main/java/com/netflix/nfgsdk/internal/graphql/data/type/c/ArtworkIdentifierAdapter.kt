/*
 * Reads and writes TimeoutError as a bare JSON string. fromJson maps the string through
 * TimeoutError.fromRawValue, and toJson emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError
import com.apollographql.apollo.api.Adapter

internal object ArtworkIdentifierAdapter : Adapter<TimeoutError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeoutError {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    // Any string that does not match is handled by fromRawValue alone, because this adapter adds
    // no check of its own.
    return (TimeoutError.fromRawValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimeoutError,
  ) {
    // Writes a value only, so the key must already be written or the writer must be inside an
    // array.
    writer.value(value.rawValue)
  }
}
