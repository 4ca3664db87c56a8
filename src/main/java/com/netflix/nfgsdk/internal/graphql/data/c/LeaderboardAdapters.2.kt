package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapter
import api.Adapters
import api.Assertions
import api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateFieldsAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Response adapters for LeaderboardQuery, one object per JSON level.
 */
object LeaderboardAdapters {
    /**
     * Root of the response. ngpLeaderboard may be null, and no missingField check applies to it.
     */
    object DataAdapter : Adapter<LeaderboardQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.Data {
            var ngpLeaderboard: LeaderboardQuery.NgpLeaderboard? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpLeaderboard = Adapters.b(Adapters.c(NgpLeaderboardAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LeaderboardQuery.Data(
                ngpLeaderboard = ngpLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.Data) {
            writer.name("ngpLeaderboard")
            Adapters.b(Adapters.c(NgpLeaderboardAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }

    object NgpLeaderboardAdapter : Adapter<LeaderboardQuery.NgpLeaderboard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.NgpLeaderboard {
            var onNGPLeaderboard: LeaderboardQuery.OnNGPLeaderboard? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException here. The other adapters route a
            // missing field through Assertions.missingField instead.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The NGPLeaderboard fields are only read when the typename matches
            if (BooleanExpressions.b(BooleanExpressions.f("NGPLeaderboard"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                // OnNGPLeaderboardAdapter reads the same object, so it runs only after __typename
                // has been read.
                reader.c()
                onNGPLeaderboard = OnNGPLeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }
            // For any typename that fails the check, onNGPLeaderboard stays null and only
            // __typename is kept.
            return LeaderboardQuery.NgpLeaderboard(
                `__typename` = typename,
                onNGPLeaderboard = onNGPLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.NgpLeaderboard) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.`__typename`)
            // With a null onNGPLeaderboard, only __typename is written, and none of the
            // leaderboard keys appear.
            value.onNGPLeaderboard?.let { OnNGPLeaderboardAdapter.toJson(writer, customScalarAdapters, it) }
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * name is required. totalPlayerEntries and recurringState stay null when their keys are
     * absent.
     */
    object OnNGPLeaderboardAdapter : Adapter<LeaderboardQuery.OnNGPLeaderboard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.OnNGPLeaderboard {
            var name: String? = null
            var totalPlayerEntries: Int? = null
            var recurringState: LeaderboardQuery.RecurringState? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> totalPlayerEntries = Adapters.k.fromJson(reader, customScalarAdapters)
                    2 -> recurringState = Adapters.b(Adapters.c(RecurringStateAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an object holding only "name" yields totalPlayerEntries = null and
            // recurringState = null.
            return LeaderboardQuery.OnNGPLeaderboard(
                name = name ?: Assertions.missingField(reader, "name"),
                totalPlayerEntries = totalPlayerEntries,
                recurringState = recurringState
            )
        }

        /**
         * All three keys are named on output, including the nullable ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.OnNGPLeaderboard) {
            writer.name("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.name)
            writer.name("totalPlayerEntries")
            Adapters.k.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
            writer.name("recurringState")
            Adapters.b(Adapters.c(RecurringStateAdapter, true)).toJson(writer, customScalarAdapters, value.recurringState)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")
    }

    /**
     * __typename is required. RecurringStateFields are read from the same object.
     */
    object RecurringStateAdapter : Adapter<LeaderboardQuery.RecurringState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.RecurringState {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // RecurringStateFieldsAdapter shares this reader, so this step must stay after the
            // __typename loop.
            reader.c()
            val recurringStateFields = RecurringStateFieldsAdapters.RecurringStateFieldsAdapter.fromJson(reader, customScalarAdapters)
            return LeaderboardQuery.RecurringState(
                `__typename` = typename ?: Assertions.missingField(reader, "__typename"),
                recurringStateFields = recurringStateFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.RecurringState) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.`__typename`)
            RecurringStateFieldsAdapters.RecurringStateFieldsAdapter.toJson(writer, customScalarAdapters, value.recurringStateFields)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
