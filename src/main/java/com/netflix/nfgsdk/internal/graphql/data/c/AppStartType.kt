package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.valueOf
import adapter.Adapters

object AppStartType {
    @JvmStatic
    fun diff(writer: JsonWriter, metric: valueOf, adapters: CustomScalarAdapters) {
        // The name must precede its value, inside a JSON object the caller opened.
        writer.name("prefetch")
        Adapters.prefetchAdapter.toJson(writer, adapters, metric.putMetric())
    }
}
