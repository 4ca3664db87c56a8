/*
 * Serializes the backward-paging leaderboard query's variables: leaderboardName as a required
 * string, then last and before through nullable adapters, which write JSON null when the page size
 * or cursor is unset. The method writes bare name/value pairs and leaves the enclosing object to
 * the caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery as LeaderboardLastBeforeOperation

object LeaderboardPageWriter {
  @JvmStatic
  fun writeLeaderboard(writer: JsonWriter, value: LeaderboardLastBeforeOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    writer.name("last")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.last)
    writer.name("before")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
  }
}
