package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation

object  LeaderboardVariablesAdapter {
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: LeaderboardOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName())

    }
}
