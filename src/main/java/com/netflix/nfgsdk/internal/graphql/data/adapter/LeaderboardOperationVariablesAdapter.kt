package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.Adapters

/**
 * Writes leaderboardName, first and after under the names the operation declares. All three are
 * written on every call, in that order.
 */
object LeaderboardOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("leaderboardName")
        Adapters.a.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.name("first")
        Adapters.k.toJson(writer, customScalarAdapters, value.first)
        writer.name("after")
        Adapters.i.toJson(writer, customScalarAdapters, value.after)
    }
}
