/*
 * Serializes a WifiConnection into request JSON, and rejects reads. Its one field, senderId, is
 * written unconditionally because it is not wrapped in Optional. As with the other input adapters,
 * the caller must open the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection

internal object WifiConnectionAdapter : Adapter<WifiConnection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WifiConnection {
      // Reading always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WifiConnection,
    ) {
      // The key and its string value are written on every call, so the output always contains
      // "senderId".
      writer.name("senderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
}
