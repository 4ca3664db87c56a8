/*
 * Converts the TokenScope enum to and from its JSON string form, using rawValue when writing and
 * TokenScope.Companion.create when reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.TokenScope
import com.apollographql.apollo.api.Adapter

object PushCredentialsRequested : Adapter<TokenScope> {
  // Writes the raw value of the given item, same as toJson.
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TokenScope,
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenScope
      {
    // If nextString() yields null, the !! throws a NullPointerException instead of returning a
    // null TokenScope.
    val rawValue = reader.nextString()!!
    return TokenScope.Companion.create(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TokenScope,
  ) {
    writer.value(value.rawValue)
  }
}
