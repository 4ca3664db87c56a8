package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputValueAdapter


object InputVariablesAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.InputOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes only the "input" field, so the caller must already have opened the enclosing
        // variables object.
        writer.name("input")
        InputValueAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input())
    }
}
