/*
 * Serializes the forward-paging leaderboard query's variables: leaderboardName as a required
 * string, then first and after through nullable adapters, so an unset page size or cursor is
 * written as JSON null. Only name/value pairs are emitted, so the caller opens and closes the
 * surrounding object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery as LeaderboardFirstAfterOperation

object LeaderboardFirstAfterWriter {
  @JvmStatic
  fun write(writer: JsonWriter, value: LeaderboardFirstAfterOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
