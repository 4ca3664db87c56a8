/*
 * Serializes the variables of a GrowthPlayerSupportUrlMutation as two named JSON fields,
 * contextInput and then input, into an object the caller must already have begun, since only names
 * and values are written here.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.c.Sysconf as ContextInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GameMetadataInputAdapter as InputAdapter

object ContextInputOperation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contextInput")
        // nullable() lets a null contextInput be written as JSON null, and obj(false) writes the
        // value as its own nested object without buffering it.
        ContextInputAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contextInput)
        writer.name("input")
        InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
