/*
 * Writes the two variables of LeaderboardPreviousOccurrence into a JSON object the caller has
 * already opened: leaderboardName as a non-null string and maxEntries as a non-null int. Both are
 * always written, in this order, with no null handling.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery as LeaderboardPreviousOccurrence

object LeaderboardPreviousOccurrenceVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: LeaderboardPreviousOccurrence,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
  }
}
