package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate
import json.JsonWriter

object CpuMetricsCollectorInitializer {
  /**
   * All three tokens are nullable. Each key is always written, with null values written as JSON
   * null, so the set of keys stays fixed.
   */
  fun writeTokens(
    writer: JsonWriter,
    tokens: SystemMetricsLoggerDelegate,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("ngpToken")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.ngpToken)

    writer.name("gamerAccessToken")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.gamerAccessToken)

    writer.name("gameplaySessionId")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, tokens.gameplaySessionId)
  }
}
