/*
 * Maps ExceptionOccurred to and from one JSON string: reading goes through fromRawValue, and
 * writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * Serialize the enum based on its raw value.
 */
internal object VolleyError : Adapter<com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred {
    // A JSON null makes nextString() return null, and the !! then throws NullPointerException.
    val rawValue = reader.nextString()!!
    // The result depends entirely on fromRawValue for every input string, including ones it may
    // not recognise.
    return com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred.Companion.fromRawValue(rawValue)
  }

  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred)
      {
    // Writes a bare value, so the field name or array position must already be set by the caller.
    writer.value(value.rawValue)
  }
}
