/*
 * Converts the JSON response of the current-player leaderboard entry query to its Kotlin model and
 * back. NgpLeaderboardWrapperAdapter reads the top-level data and hands the ngpLeaderboard object
 * to NgpLeaderboardAdapter. That adapter reads __typename and, when the type matches, rewinds so
 * LeaderboardFieldsAdapter can read name and currentPlayerEntry from the same object. EntryAdapter
 * treats each entry the same way, delegating to
 * LeaderboardEntryFieldsAdapters.LeaderboardEntryAdapter. The rewinds work because every nested
 * object is wrapped with obj(true), which buffers it. Writing runs the same chain and puts
 * fragment fields at the same level as __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery as NgpLeaderboardOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as LeaderboardEntryFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer as LeaderboardEntryFieldsAdapters

internal object LeaderboardAdapters {

    /**
     * Reads a currentPlayerEntry object in two passes: the first takes only __typename, and the
     * second, if the type qualifies, reads the whole object again through the fragment adapter.
     */
    object EntryAdapter : Adapter<NgpLeaderboardOperation.CurrentPlayerEntry> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.CurrentPlayerEntry {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when the object has no __typename, because the type
            // test below depends on it.
            checkNotNull(typename) { "__typename was not found" }

            var _v: LeaderboardEntryFields? = null
            // Example: typename "NGPLeaderboard_Entry" passes and the entry fields are parsed,
            // while any other typename leaves _v null, so the result carries only the typename.
            if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // the fragment fields are read from the same object again
                reader.rewind()
                _v = LeaderboardEntryFieldsAdapters.LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
            }

            return NgpLeaderboardOperation.CurrentPlayerEntry(typename, _v)
        }

        /**
         * Writes into an object the caller has already opened, which obj() does. The fragment's
         * fields are not nested, and nothing is written for them when leaderboardEntry is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.CurrentPlayerEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.leaderboardEntry?.let {
                LeaderboardEntryFieldsAdapters.LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Applies EntryAdapter's two-pass pattern to the ngpLeaderboard object and its inline fragment
     * on NGPLeaderboard.
     */
    object NgpLeaderboardAdapter : Adapter<NgpLeaderboardOperation.NgpLeaderboard> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.NgpLeaderboard {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(typename) { "__typename was not found" }

            var _v: NgpLeaderboardOperation.OnNGPLeaderboard? = null
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // the inline fragment fields are read from the same object again
                reader.rewind()
                _v = LeaderboardFieldsAdapter.fromJson(reader, customScalarAdapters)
            }

            return NgpLeaderboardOperation.NgpLeaderboard(typename, _v)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPLeaderboard?.let {
                LeaderboardFieldsAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * A missing or null ngpLeaderboard yields Data(null) rather than an error, since no presence
     * check follows the loop.
     */
    object NgpLeaderboardWrapperAdapter : Adapter<NgpLeaderboardOperation.Data> {
        @JvmField
        val names = listOf("ngpLeaderboard")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.Data {
            var ngpLeaderboard: NgpLeaderboardOperation.NgpLeaderboard? = null
            while (true) {
                when (reader.selectName(names)) {
                    // obj(true) buffers the object so that NgpLeaderboardAdapter can rewind it,
                    // and nullable() turns a JSON null into a Kotlin null.
                    0 -> ngpLeaderboard = NgpLeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpLeaderboardOperation.Data(ngpLeaderboard)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.Data) {
            writer.name("ngpLeaderboard")
            NgpLeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }
    }

    /**
     * Runs on the rewound reader, so __typename is met again and passed over because it is not in
     * names.
     */
    internal object LeaderboardFieldsAdapter : Adapter<NgpLeaderboardOperation.OnNGPLeaderboard> {
        @JvmField
        val names = listOf("name", "currentPlayerEntry")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.OnNGPLeaderboard {
            var name: String? = null
            var currentPlayerEntry: NgpLeaderboardOperation.CurrentPlayerEntry? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Entries are buffered too, because EntryAdapter rewinds them.
                    1 -> currentPlayerEntry = EntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is required, and when it is absent or null missingField raises an error naming
            // the field and the reader path. currentPlayerEntry may stay null.
            checkNotNull(name) { missingField(reader, "name") }
            return NgpLeaderboardOperation.OnNGPLeaderboard(name, currentPlayerEntry)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardOperation.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            // currentPlayerEntry is always written, as JSON null when absent, unlike the optional
            // fragment fields in EntryAdapter.
            writer.name("currentPlayerEntry")
            EntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
        }
    }
}
