package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Adapters for the LeaderboardQuery response. LeaderboardAdapter handles the root Data, and
 * ngpLeaderboard has no c_2.a fallback there.
 */
object LeaderboardQueryResponseAdapter {

    object LeaderboardAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.Data> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.Data {

            var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard? = null

            while (reader.g0(RESPONSE_NAMES) == 0) {
                ngpLeaderboard = b_2.b(b_2.c(LeaderboardItemAdapter, true)).fromJson(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.Data(
                ngpLeaderboard,
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.Data) {

            writer.name("ngpLeaderboard")
            b_2.b(b_2.c(LeaderboardItemAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard())

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }

    object LeaderboardItemAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard {
            var __typename: String? = null

            while (reader.g0(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename fails here with an IllegalStateException, before any type test
            // can run on a null name.
            check(__typename != null) {
              "__typename was not found"
            }

            // The leaderboard fields are only present for the NGPLeaderboard type
            return when {
                // The type test uses customScalarAdapters.c and .d as well as the name read above,
                // so the same __typename can match or not depending on those values.
                j_2.b(j_2.f("NGPLeaderboard"), customScalarAdapters.c, __typename, customScalarAdapters.d, null) -> {
                  reader.c()
                  com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard(
                    __typename,
                    EntriesAdapter.fromJson(reader, customScalarAdapters),
                  )
                }
                else -> com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard(
                  __typename,
                  null,
                )
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.NgpLeaderboard) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename())
            // Mirrors the type test in fromJson. When onNGPLeaderboard is null only __typename is
            // written, and the name-only object reads back the same way.
            if (value.onNGPLeaderboard() != null) {
                EntriesAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard()!!)
            }

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object EntriesAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.OnNGPLeaderboard> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.OnNGPLeaderboard {

            var name: String? = null
            var playerCentricEntries: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries? = null

            while (true) {
                 when(reader.g0(RESPONSE_NAMES)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    // Only name is required. playerCentricEntries may stay null because it has no
                    // c_2.a fallback.
                    1 -> playerCentricEntries = b_2.b(b_2.c(EntriesConnectionAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.OnNGPLeaderboard(
                name ?: c_2.a(reader, "name"),
                playerCentricEntries,
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.OnNGPLeaderboard) {

            writer.name("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name())

            writer.name("playerCentricEntries")
            b_2.b(b_2.c(EntriesConnectionAdapter, true)).toJson(writer, customScalarAdapters, value.playerCentricEntries())

        }

        /**
         * Positions match the branch numbers in fromJson (0 is "name", 1 is
         * "playerCentricEntries"). Keep both in step.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "playerCentricEntries")
    }

    object EntriesConnectionAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries {
            var __typename: String? = null

            while (reader.g0(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // Same rule as in LeaderboardItemAdapter: no type name means an IllegalStateException
            // instead of a null result.
            check(__typename != null) {
              "__typename was not found"
            }

            // The entries fragment is only present for the NGPLeaderboard_EntriesConnection type
            return when {
                j_2.b(j_2.f("NGPLeaderboard_EntriesConnection"), customScalarAdapters.c, __typename, customScalarAdapters.d, null) -> {
                  reader.c()
                  com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries(
                    __typename,
                    com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesResponseAdapter.LeaderboardEntries.fromJson(reader, customScalarAdapters),
                  )
                }
                else -> com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries(
                  __typename,
                  null,
                )
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery.PlayerCentricEntries) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename())
            // The entries fragment is written flat beside __typename only when it was read,
            // matching the branch taken in fromJson.
            if (value.leaderboardEntries() != null) {
                com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesResponseAdapter.LeaderboardEntries.toJson(writer, customScalarAdapters, value.leaderboardEntries()!!)
            }

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
