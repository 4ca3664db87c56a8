package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.b_2

object ContextInputOperation_VariablesAdapter {
    /**
     * contextInput is written before input, each under its own key, and both keys are written on
     * every call.
     */
    fun serializeVariables(writer: g_2, value: com.netflix.nfgsdk.internal.graphql.data.ContextInputOperation, customScalarAdapters: i_2) {
        writer.name("contextInput")
        b_2.b(b_2.c(com.netflix.nfgsdk.internal.graphql.data.type.adapter.ContextInputAdapter, false)).toJson(writer, customScalarAdapters, value.contextInput)
        writer.name("input")
        b_2.c(com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
