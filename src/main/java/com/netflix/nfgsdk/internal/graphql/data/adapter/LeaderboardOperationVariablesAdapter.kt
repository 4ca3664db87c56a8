/*
 * Writes the leaderboard query's variables as name/value pairs into a JSON object that the caller
 * has already opened and will close, in the order leaderboardName, first, after.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

object LeaderboardOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.name("first")
        // A null first or after still emits its key, with an explicit JSON null as the value.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
