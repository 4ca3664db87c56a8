package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AggregatedStatOperation
import adapters.Adapters

object AggregatedStatVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: AggregatedStatOperation, customScalarAdapters: CustomScalarAdapters) {
    // Only aggregatedStatName is written here, and it is written as a JSON string.
    writer.name("aggregatedStatName")
    Adapters.string.toJson(writer, customScalarAdapters, operation.aggregatedStatName)
  }
}
