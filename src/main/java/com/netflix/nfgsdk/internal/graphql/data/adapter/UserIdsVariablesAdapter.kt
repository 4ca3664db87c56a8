/*
 * Writes the userIds variable as a JSON array of strings for two operation types,
 * NgpPlayersSocialQuery and CpuMetricsCollectorInitializer. Both overloads produce the same key
 * and encoding.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

object UserIdsVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, userMetrics: NgpPlayersSocialQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    // list() writes the ids as a JSON array in list order, and an empty list gives an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, userMetrics.userIds)
  }

    /**
     * Kotlin chooses this overload by the static type of value. It writes exactly what the first
     * overload writes, but reads userIds from the other type.
     */
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: CpuMetricsCollectorInitializer,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("userIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
    }
}
