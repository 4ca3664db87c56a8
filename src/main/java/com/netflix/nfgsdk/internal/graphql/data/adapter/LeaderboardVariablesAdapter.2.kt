package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation
import adapters.Adapters

object  LeaderboardVariablesAdapter {
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: LeaderboardOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("leaderboardName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName())

    }
}
