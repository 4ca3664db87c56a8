/*
 * Converts the previous-occurrence leaderboard response between JSON and its model classes, with
 * one adapter per object level. DataAdapter reads the top-level key and hands its object to
 * PreviousOccurrenceAdapter, which reads __typename. Only when that type is NGPLeaderboard does it
 * rewind and let LeaderboardAdapter read the same object. LeaderboardAdapter hands recurringState
 * to RecurringStateAdapter, which rewinds again so the StartDateFields fragment reads that object.
 * Every rewind relies on an obj(true) wrapper having buffered the object first. Writing mirrors
 * this, with type-specific and fragment fields written flat beside __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollector as LeaderboardPreviousOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.StartDateFieldsAdapter

object LeaderboardPreviousOccurrenceQueryAdapter {
    object LeaderboardAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard> {
        /**
         * selectName returns positions in this list, and the when branches below match on them, so
         * reordering the list without the branches mixes up fields; for example, a
         * "totalPlayerEntries" key yields 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("totalPlayerEntries")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
            writer.name("recurringState")
            // obj(true) buffers the object so RecurringStateAdapter can rewind it, and nullable()
            // writes null when the state is absent.
            RecurringStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard {
            var name: String? = null
            var totalPlayerEntries: Int? = null
            var recurringState: LeaderboardPreviousOccurrenceQuery.RecurringState? = null

            // selectName skips names not in the list and returns -1 once the object has no more
            // names, which ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> recurringState = RecurringStateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only name is required: missingField throws if it never appeared, while the other two
            // stay null when absent.
            return LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard(name = name ?: missingField(reader, "name"), totalPlayerEntries = totalPlayerEntries, recurringState = recurringState)
        }
    }

    object RecurringStateAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.RecurringState> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.RecurringState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, not under a
            // key of their own, which is how fromJson reads them back from the rewound object.
            StartDateFieldsAdapter.ResponseAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.RecurringState {
            var typename: String? = null

            // Only __typename is matched here. Any other field is skipped and left for the
            // fragment to read after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from the start
            reader.rewind()
            val fragment = StartDateFieldsAdapter.ResponseAdapter.fromJson(reader, customScalarAdapters)

            return LeaderboardPreviousOccurrenceQuery.RecurringState(
                    __typename = typename ?: missingField(reader, "__typename"),
                    recurringStateEntries = fragment
                    )
        }
    }

    object PreviousOccurrenceAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The NGPLeaderboard fields are written flat into this object only when the value
            // carries them; otherwise just __typename is written.
            if (value.onNGPLeaderboard != null) {
                LeaderboardAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
            }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence {
            var __typename: String? = null
            var ngpLeaderboard: LeaderboardPreviousOccurrenceQuery.OnNGPLeaderboard? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails here with IllegalStateException, before it is used to
            // pick the concrete type.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // This is true only when __typename is NGPLeaderboard. For example, "NGPLeaderboard"
            // leads to a re-read of name, totalPlayerEntries and recurringState, while any other
            // type leaves onNGPLeaderboard null.
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above already consumed the object. After the rewind, LeaderboardAdapter
                // skips __typename and reads the rest.
                reader.rewind()
                ngpLeaderboard = LeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }

            return LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence(
                    __typename = __typename,
                    onNGPLeaderboard = ngpLeaderboard
                    )
        }
    }

    object DataAdapter : Adapter<LeaderboardPreviousOccurrenceQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceQuery.Data) {
            writer.name("ngpLeaderboard_previousOccurrence")
            PreviousOccurrenceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceQuery.Data {
            var ngpLeaderboard_previousOccurrence: LeaderboardPreviousOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The occurrence may be null, and obj(true) buffers the object so
                    // PreviousOccurrenceAdapter can rewind it.
                    0 -> ngpLeaderboard_previousOccurrence = PreviousOccurrenceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Nothing is required here: if the key is absent or null, Data holds null instead of
            // failing.
            return LeaderboardPreviousOccurrenceQuery.Data(ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence)
        }
    }
}
