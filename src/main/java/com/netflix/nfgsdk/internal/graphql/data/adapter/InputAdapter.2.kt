/*
 * Writes the input variable of an InputOperation as a JSON array. InputObjectAdapter serializes
 * each element through the obj() and list() wrappers.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.list
import api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter
import json.JsonWriter

object InputAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: InputOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // No enclosing object is opened here, so the caller must position the writer first.
        writer.name("input")
        InputObjectAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
    }
}
