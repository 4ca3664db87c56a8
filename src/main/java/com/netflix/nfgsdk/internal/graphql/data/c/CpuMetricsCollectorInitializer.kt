/*
 * Writes the ngpToken, gamerAccessToken and gameplaySessionId values of a
 * SystemMetricsLoggerDelegate as three named string fields into a JSON object the caller has
 * already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

object CpuMetricsCollectorInitializer {
  fun writeTokens(
    writer: JsonWriter,
    tokens: SystemMetricsLoggerDelegate,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("ngpToken")
    // Each value goes through NullableStringAdapter, so a null token is written as a JSON null
    // rather than left out, and all three names are always present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.ngpToken)

    writer.name("gamerAccessToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.gamerAccessToken)

    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.gameplaySessionId)
  }
}
