package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DumpSession
import y5.a_2

internal object DumpSessionAdapter : a_2<DumpSession> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      DumpSession {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    return (DumpSession.parse(rawValue))
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    value: DumpSession,
  ) {
    writer.value(value.value)
  }
}
