/*
 * Writes the variables of two leaderboard queries into a JsonWriter. Each overload writes its name
 * and value pairs in a fixed order, and Kotlin picks the overload from the static type of the
 * operation argument.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery

object LeaderboardVariablesAdapter {
  @JvmStatic
  fun serializeVariables(writer: JsonWriter, operation: LeaderboardPlayerCenteredEntriesQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, operation.leaderboardName)
    // maxEntries goes through IntAdapter, so it is written as a JSON number, not a string.
    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, operation.maxEntries)
  }

    /**
     * Overload for the previous-occurrence query, which passes only leaderboardName, so no
     * maxEntries key is written.
     */
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

    }
}
