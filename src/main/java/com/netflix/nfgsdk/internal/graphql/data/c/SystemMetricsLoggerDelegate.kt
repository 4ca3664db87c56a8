/*
 * Writes the leaderboardName variable of a CompositeMetricsCollector as one named string field
 * into JSON output.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollector

public object SystemMetricsLoggerDelegate {
  @JvmStatic
  public fun getMetric(
    writer: JsonWriter,
    `value`: CompositeMetricsCollector,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The caller opens and closes the enclosing object; leaderboardName is written through
    // StringAdapter as the only field.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
