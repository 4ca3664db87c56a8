package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPreviousOccurrence
import json.JsonWriter

object LeaderboardPreviousOccurrenceVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: LeaderboardPreviousOccurrence,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Both variables are non-null and written in this order: leaderboardName as a String,
    // maxEntries as an Int.
    writer.name("leaderboardName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    writer.name("maxEntries")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
  }
}
