package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpLeaderboardOperation
import y5.b_2

/**
 * Writes one key and value into an object the caller has already opened, so the caller owns the
 * surrounding braces.
 */
internal object LeaderboardNameAdapter {
    @JvmStatic
    fun toJson(writer: g_2, value: NgpLeaderboardOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
