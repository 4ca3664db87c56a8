package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputVariablesOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter
import y5.Adapters

object InputVariablesAdapter {
    /**
     * Writes only the "input" variable, into whatever object the writer currently has open.
     */
    fun serializeVariables(writer: JsonWriter, value: InputVariablesOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.obj(InputObjectAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
