/*
 * Writes the variables of GetAggregatedStatValueQuery into a JsonWriter as the single pair
 * aggregatedStatName and its string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery

object AggregatedStatVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: GetAggregatedStatValueQuery, customScalarAdapters: CustomScalarAdapters) {
    // The key has to come first, because the writer pairs each name call with the next value it
    // receives.
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, operation.aggregatedStatName)
  }
}
