package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ParseError
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatsEntryAdapter

import y5.b_2

object ParseErrorAdapter {

  @JvmStatic
  fun write(writer: g_2, value: ParseError, customScalarAdapters: CustomScalarAdapters) {
    // statsArray is the only field written, through StatsEntryAdapter wrapped by b_2.d and then
    // b_2.a.
    writer.name("statsArray")
    b_2.a(b_2.d(StatsEntryAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.statsArray)
  }
}
