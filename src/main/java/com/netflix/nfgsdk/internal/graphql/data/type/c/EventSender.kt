/*
 * Writes a DebugEvent as one required field, receiverId, inside an open JSON object, and reading
 * it back throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent

public object EventSender : Adapter<DebugEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DebugEvent {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebugEvent,
  ) {
    // receiverId has no Optional check, so it is written on every call through the non-null
    // StringAdapter.
    writer.name("receiverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
