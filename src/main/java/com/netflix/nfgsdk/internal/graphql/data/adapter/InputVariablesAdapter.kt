package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputVariablesOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter

object InputVariablesAdapter {
    /**
     * Writes only the "input" variable, into whatever object the writer currently has open.
     */
    fun serializeVariables(writer: JsonWriter, value: InputVariablesOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
