/*
 * Writes LoggingEnvelope as input JSON holding only its senderId string, and refuses to read it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope

object ServerError : Adapter<LoggingEnvelope> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoggingEnvelope {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggingEnvelope,
  ) {
    // senderId has no Optional check, so it is written every time; StringAdapter emits it as a
    // JSON string value.
    writer.name("senderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
