/*
 * Writes the leaderboardName variable of a CompositeMetricsCollectorBuilder as a single JSON
 * field, as an operation-variables serializer would.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollectorBuilder

public object SystemMetricsLogger {
  @JvmStatic
  public fun diff(
    writer: JsonWriter,
    `value`: CompositeMetricsCollectorBuilder,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Only the name and value are written here, so the caller must have opened the enclosing JSON
    // object already and must close it afterwards.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
