/*
 * Converts NetworkError between its enum form and a JSON string. fromJson parses the string with
 * fromRawValue, and toJson writes rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkError

internal object NetworkErrorAdapter : Adapter<NetworkError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkError {
    // If the JSON holds null, the !! assertion throws instead of returning a value.
    val rawValue = reader.nextString()!!
    return (NetworkError.fromRawValue(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkError,
  ) {
    // Emits only the value; the caller writes any key.
    writer.value(value.rawValue)
  }
}
