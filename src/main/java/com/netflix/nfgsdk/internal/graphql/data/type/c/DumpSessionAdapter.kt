package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DumpSession

internal object DumpSessionAdapter : Adapter<DumpSession> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DumpSession {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    return (DumpSession.parse(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DumpSession,
  ) {
    writer.value(value.value)
  }
}
