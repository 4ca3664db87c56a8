package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPreviousOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateFragmentAdapters
import y5.Adapter
import y5.Adapters
import y5.c_2
import y5.j_2

/**
 * Adapters for the previous-occurrence leaderboard query, one per level of the response.
 */
object LeaderboardPreviousOccurrenceQueryAdapter {
    /**
     * Only "name" is required. totalPlayerEntries and recurringState may be absent or null.
     */
    object LeaderboardAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.OnLeaderboard> {
        val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")

        /**
         * Writes into the caller's open object. PreviousOccurrenceAdapter relies on this to place
         * these fields beside __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.OnLeaderboard) {
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("totalPlayerEntries")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
            writer.name("recurringState")
            Adapters.nullable(Adapters.obj(RecurringStateAdapter, true)).toJson(writer, customScalarAdapters, value.recurringState)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.OnLeaderboard {
            var name: String? = null
            var totalPlayerEntries: Int? = null
            var recurringState: LeaderboardPreviousOccurrenceQuery.RecurringState? = null

            loop@ while (true) {
                // Cases 0-2 follow the order of RESPONSE_NAMES. Reordering that list without these
                // cases would store values in the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> totalPlayerEntries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> recurringState = Adapters.nullable(Adapters.obj(RecurringStateAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing "name" goes to c_2.a, while the other two fields default to null.
            return LeaderboardPreviousOccurrenceQuery.OnLeaderboard(name = name ?: c_2.a(reader, "name"), totalPlayerEntries = totalPlayerEntries, recurringState = recurringState)
        }
    }

    object RecurringStateAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.RecurringState> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The fragment's fields follow __typename in the same object, because neither call opens
         * an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.RecurringState) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            RecurringStateFragmentAdapters.RecurringStateFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.RecurringState {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from the start
            reader.rewind()
            val fragment = RecurringStateFragmentAdapters.RecurringStateFragmentAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename is only handed to c_2.a after the fragment has already been
            // read.
            return LeaderboardPreviousOccurrenceQuery.RecurringState(
                    __typename = typename ?: c_2.a(reader, "__typename"),
                    fragment = fragment
                    )
        }
    }

    object PreviousOccurrenceAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.PreviousOccurrence> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.PreviousOccurrence) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.ngpLeaderboard != null) {
                LeaderboardAdapter.toJson(writer, customScalarAdapters, value.ngpLeaderboard)
            }
        }

        /**
         * Unlike RecurringStateAdapter, a missing __typename throws at once. ngpLeaderboard stays
         * null unless the j_2.b check for "NGPLeaderboard" passes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.PreviousOccurrence {
            var __typename: String? = null
            var ngpLeaderboard: LeaderboardPreviousOccurrenceQuery.OnLeaderboard? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            if (j_2.b(j_2.f("NGPLeaderboard"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.rewind()
                ngpLeaderboard = LeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }

            return LeaderboardPreviousOccurrenceQuery.PreviousOccurrence(
                    __typename = __typename,
                    ngpLeaderboard = ngpLeaderboard
                    )
        }
    }

    /**
     * The root field is nullable, so a response without it yields Data with a null previous
     * occurrence rather than an error.
     */
    object DataAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.Data) {
            writer.name("ngpLeaderboard_previousOccurrence")
            Adapters.nullable(Adapters.obj(PreviousOccurrenceAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.Data {
            var ngpLeaderboard_previousOccurrence: LeaderboardPreviousOccurrenceQuery.PreviousOccurrence? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpLeaderboard_previousOccurrence = Adapters.nullable(Adapters.obj(PreviousOccurrenceAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return LeaderboardPreviousOccurrenceQuery.Data(ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence)
        }
    }
}
