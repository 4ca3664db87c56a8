package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContextInputOperation_VariablesAdapter {
    /**
     * contextInput is written before input, each under its own key, and both keys are written on
     * every call.
     */
    fun serializeVariables(writer: JsonWriter, value: com.netflix.nfgsdk.internal.graphql.data.ContextInputOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contextInput")
        com.netflix.nfgsdk.internal.graphql.data.type.adapter.ContextInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextInput)
        writer.name("input")
        com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
