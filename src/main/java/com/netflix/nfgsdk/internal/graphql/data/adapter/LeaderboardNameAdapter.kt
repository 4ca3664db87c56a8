/*
 * Writes the leaderboard query's leaderboardName variable as a single string field into a JSON
 * object that the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery as NgpLeaderboardOperation

internal object LeaderboardNameAdapter {
    @JvmStatic
    fun toJson(writer: JsonWriter, value: NgpLeaderboardOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
