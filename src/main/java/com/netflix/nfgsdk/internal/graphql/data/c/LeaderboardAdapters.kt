package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object LeaderboardAdapters {
  // Writes the operation variables
  @JvmStatic
  fun write(
    writer: JsonWriter,
    value: LeaderboardQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Each name must precede its value; both variables are always written, in this order.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
  }
}
