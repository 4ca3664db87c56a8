/*
 * Writes the appData variable of an AppDataOperation as one named JSON field, and hands the value
 * to AppDataInputAdapter wrapped by obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AppDataOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppDataInputAdapter
import json.JsonWriter

object AppDataAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AppDataOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // No object is opened here, so the caller must already have the writer inside the
        // variables object.
        writer.name("appData")
        AppDataInputAdapter.obj().toJson(writer, customScalarAdapters, value.appData)
    }
}
