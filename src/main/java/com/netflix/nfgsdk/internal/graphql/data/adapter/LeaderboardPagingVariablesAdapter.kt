package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPagingOperation
import y5.Adapters

object LeaderboardPagingVariablesAdapter {
    /**
     * All three variables are always written. leaderboardName must be non-null, while last and
     * before are written even when null.
     */
    fun serializeVariables(writer: JsonWriter, value: LeaderboardPagingOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.name("last")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.last)
        writer.name("before")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
    }
}
