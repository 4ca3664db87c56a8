package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ResetState
import y5.a_2

internal object ResetStateAdapter : a_2<ResetState> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      ResetState {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    return (ResetState.parse(rawValue))
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetState,
  ) {
    writer.value(value.value)
  }
}
