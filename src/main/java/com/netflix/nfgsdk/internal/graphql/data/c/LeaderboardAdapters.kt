package com.netflix.nfgsdk.internal.graphql.data.c

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery
import y5.b_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object LeaderboardAdapters {
  // Writes the operation variables
  @JvmStatic
  fun write(
    writer: g_2,
    value: LeaderboardQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Each name must precede its value; both variables are always written, in this order.
    writer.name("leaderboardName")
    b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)

    writer.name("maxEntries")
    b_2.b.toJson(writer, customScalarAdapters, value.maxEntries)
  }
}
