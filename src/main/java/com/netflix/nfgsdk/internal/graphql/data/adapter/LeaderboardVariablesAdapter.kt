package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation

object LeaderboardVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: LeaderboardOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, operation.leaderboardName)
    // maxEntries is written as a JSON integer after leaderboardName, and both variables are always
    // written.
    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, operation.maxEntries)
  }
}
