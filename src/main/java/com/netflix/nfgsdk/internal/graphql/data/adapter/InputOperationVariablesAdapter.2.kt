package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

object InputOperationVariablesAdapter {

    /**
     * Only the "input" variable is written. Its value goes through OperationInputAdapter wrapped
     * by b_2.c.
     */
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: com.netflix.nfgsdk.internal.graphql.data.InputOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input())
    }
}
