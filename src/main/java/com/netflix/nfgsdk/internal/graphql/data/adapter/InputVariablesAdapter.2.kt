package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputValueAdapter

import api.Adapters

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
        Adapters.obj(InputValueAdapter)
            .toJson(writer, customScalarAdapters, value.input())
    }
}
