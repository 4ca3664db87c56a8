/*
 * Converts SavePlayerHandleError to and from its raw JSON string. writeError and readError do the
 * same work as toJson and fromJson, so callers outside the Adapter interface get the same mapping.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError

object Logger : Adapter<SavePlayerHandleError> {
  public fun writeError(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePlayerHandleError
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavePlayerHandleError {
    // If nextString() yields null, the !! throws NullPointerException before fromRawValue runs.
    return SavePlayerHandleError.fromRawValue(reader.nextString()!!)
  }

  public fun readError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavePlayerHandleError {
    return SavePlayerHandleError.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePlayerHandleError
  ) {
    writer.value(value.rawValue)
  }
}
