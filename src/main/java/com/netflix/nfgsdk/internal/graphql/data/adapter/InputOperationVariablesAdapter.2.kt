package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.b_2

object InputOperationVariablesAdapter {

    /**
     * Only the "input" variable is written. Its value goes through OperationInputAdapter wrapped
     * by b_2.c.
     */
    @JvmStatic
    fun serializeVariables(writer: g_2, value: com.netflix.nfgsdk.internal.graphql.data.InputOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        b_2.c(com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter).toJson(writer, customScalarAdapters, value.input())
    }
}
