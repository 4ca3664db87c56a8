package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardOperation
import adapters.Adapters

object LeaderboardVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: LeaderboardOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    Adapters.string.toJson(writer, customScalarAdapters, operation.leaderboardName)
    // maxEntries is written as a JSON integer after leaderboardName, and both variables are always
    // written.
    writer.name("maxEntries")
    Adapters.int.toJson(writer, customScalarAdapters, operation.maxEntries)
  }
}
