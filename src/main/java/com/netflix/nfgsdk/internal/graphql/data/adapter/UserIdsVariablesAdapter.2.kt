package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UserIdsOperation
import adapters.Adapters

object  UserIdsVariablesAdapter {

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: UserIdsOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // userIds is written as a JSON array, with each element passed through StringAdapter.
        writer.name("userIds")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.userIds())
    }
}
