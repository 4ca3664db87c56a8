package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AppDataOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppDataInputAdapter

object AppDataAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AppDataOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("appData")
        AppDataInputAdapter.obj().toJson(writer, customScalarAdapters, value.appData)
    }
}
