/*
 * Writes the three variables of the backward leaderboard paging query, in a fixed order, into a
 * JSON object that the caller has already opened and will close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery as LeaderboardPagingOperation

object LeaderboardPagingVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: LeaderboardPagingOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.name("last")
        // last and before may be null, and the nullable adapters then write an explicit JSON null
        // rather than dropping the key.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.last)
        writer.name("before")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
    }
}
