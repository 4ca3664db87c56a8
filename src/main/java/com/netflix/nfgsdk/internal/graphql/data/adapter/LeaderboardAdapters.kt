package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpLeaderboardOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFieldsAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

internal object LeaderboardAdapters {

    object EntryAdapter : a_2<NgpLeaderboardOperation.CurrentPlayerEntry> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.CurrentPlayerEntry {
            var typename: String? = null
            while (true) {
                when (reader.g0(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the other checks, this uses a fixed message instead of `c_2.a`.
            checkNotNull(typename) { "__typename was not found" }

            var _v: LeaderboardEntryFields? = null
            // Fragment fields are read only when this check on the `NGPLeaderboard_Entry` type
            // condition passes. Otherwise `leaderboardEntryFields` stays null.
            if (j_2.b(j_2.f("NGPLeaderboard_Entry"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                // the fragment fields are read from the same object again
                reader.c()
                _v = LeaderboardEntryFieldsAdapters.FieldsAdapter.fromJson(reader, customScalarAdapters)
            }

            return NgpLeaderboardOperation.CurrentPlayerEntry(typename, _v)
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.CurrentPlayerEntry) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // When the fragment was not read, only `__typename` is written, so a round trip keeps
            // the same shape.
            value.leaderboardEntryFields?.let {
                LeaderboardEntryFieldsAdapters.FieldsAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    object NgpLeaderboardAdapter : a_2<NgpLeaderboardOperation.NgpLeaderboard> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.NgpLeaderboard {
            var typename: String? = null
            while (true) {
                when (reader.g0(names)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(typename) { "__typename was not found" }

            var _v: NgpLeaderboardOperation.OnNGPLeaderboard? = null
            // This applies the same rule as EntryAdapter, but for the `NGPLeaderboard` type
            // condition. On a mismatch, `onNGPLeaderboard` stays null.
            if (j_2.b(j_2.f("NGPLeaderboard"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                // the inline fragment fields are read from the same object again
                reader.c()
                _v = LeaderboardFieldsAdapter.fromJson(reader, customScalarAdapters)
            }

            return NgpLeaderboardOperation.NgpLeaderboard(typename, _v)
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.NgpLeaderboard) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPLeaderboard?.let {
                LeaderboardFieldsAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    object NgpLeaderboardWrapperAdapter : a_2<NgpLeaderboardOperation.Data> {
        @JvmField
        val names = listOf("ngpLeaderboard")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.Data {
            var ngpLeaderboard: NgpLeaderboardOperation.NgpLeaderboard? = null
            while (true) {
                when (reader.g0(names)) {
                    0 -> ngpLeaderboard = b_2.b(b_2.c(NgpLeaderboardAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // `ngpLeaderboard` is not checked, so Data may carry null when the key is absent.
            return NgpLeaderboardOperation.Data(ngpLeaderboard)
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.Data) {
            writer.name("ngpLeaderboard")
            b_2.b(b_2.c(NgpLeaderboardAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }
    }

    /**
     * `name` is required, while `currentPlayerEntry` may be absent and stay null.
     */
    internal object LeaderboardFieldsAdapter : a_2<NgpLeaderboardOperation.OnNGPLeaderboard> {
        @JvmField
        val names = listOf("name", "currentPlayerEntry")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.OnNGPLeaderboard {
            var name: String? = null
            var currentPlayerEntry: NgpLeaderboardOperation.CurrentPlayerEntry? = null

            while (true) {
                when (reader.g0(names)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> currentPlayerEntry = b_2.b(b_2.c(EntryAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(name) { c_2.a(reader, "name") }
            return NgpLeaderboardOperation.OnNGPLeaderboard(name, currentPlayerEntry)
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.OnNGPLeaderboard) {
            writer.name("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)

            // The `currentPlayerEntry` key is always written, even when the value is null.
            writer.name("currentPlayerEntry")
            b_2.b(b_2.c(EntryAdapter, true)).toJson(writer, customScalarAdapters, value.currentPlayerEntry)
        }
    }
}
