package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UserIdsOperation

object  UserIdsVariablesAdapter {

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: UserIdsOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // userIds is written as a JSON array, with each element passed through StringAdapter.
        writer.name("userIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds())
    }
}
