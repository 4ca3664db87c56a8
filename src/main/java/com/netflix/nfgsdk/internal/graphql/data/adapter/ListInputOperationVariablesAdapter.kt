package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputItemAdapter
import y5.Adapters

/**
 * Writes the single variable input. Each item in the collection is serialized through
 * InputItemAdapter.
 */
object ListInputOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.ListInputOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        Adapters.a(Adapters.d(InputItemAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.input)
    }
}
