package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputAdapter
import api.Adapters

object RequestResourceLocationType {
    /**
     * Writes only the input field through InputAdapter. writer.name needs an object the caller has
     * already begun.
     */
    fun write(writer: JsonWriter, value: CpuMetricsCollector, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.listItems(InputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
