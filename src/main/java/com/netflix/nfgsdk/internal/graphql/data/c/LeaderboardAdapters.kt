/*
 * Converts a leaderboard query between JSON and the CompositeMetricsCollectorBuilder model. write
 * emits the query's two variables. DataAdapter reads the nullable ngpLeaderboard.
 * NgpLeaderboardAdapter reads __typename and, if it matches NGPLeaderboard, rewinds and reads the
 * leaderboard fields through OnNGPLeaderboardAdapter. Those fields include a nullable
 * recurringState, whose adapter also rewinds so that StartDateFieldsAdapter can read the fragment
 * fields. Both rewinding adapters are reached through obj(true), which supplies the buffered
 * object that a rewind needs.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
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
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollectorBuilder
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.StartDateFieldsAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object LeaderboardAdapters {
  // Writes the operation variables
  @JvmStatic
  fun write(
    writer: JsonWriter,
    value: LeaderboardTopEntriesPrevOccurrenceQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Both variables use non-null adapters, so a leaderboardName and a maxEntries value are
    // written on every call.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
  }

    /**
     * RESPONSE_NAMES is declared below fromJson but is still set when the object is initialised,
     * before any call can run.
     */
    object DataAdapter : Adapter<CompositeMetricsCollectorBuilder.CompositeMetrics> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollectorBuilder.CompositeMetrics {
            var ngpLeaderboard: CompositeMetricsCollectorBuilder.NgpLeaderboard? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent or null ngpLeaderboard leaves the result holding null rather than
                    // throwing.
                    0 -> ngpLeaderboard = NgpLeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompositeMetricsCollectorBuilder.CompositeMetrics(
                ngpLeaderboard = ngpLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollectorBuilder.CompositeMetrics) {
            writer.name("ngpLeaderboard")
            NgpLeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }

    object NgpLeaderboardAdapter : Adapter<CompositeMetricsCollectorBuilder.NgpLeaderboard> {
        /**
         * typename must be read before any fragment, because the fragment choice depends on it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollectorBuilder.NgpLeaderboard {
            var onNGPLeaderboard: CompositeMetricsCollectorBuilder.OnNGPLeaderboard? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike missingField, this throws a plain IllegalStateException when __typename is
            // absent.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The NGPLeaderboard fields are only read when the typename matches
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The rewind returns to the start of the buffered object so that
                // OnNGPLeaderboardAdapter sees name, totalPlayerEntries and recurringState.
                // Without it, the reader would stay past __typename.
                reader.rewind()
                onNGPLeaderboard = OnNGPLeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }
            // A typename other than NGPLeaderboard still yields a result, but onNGPLeaderboard is
            // null.
            return CompositeMetricsCollectorBuilder.NgpLeaderboard(
                `__typename` = typename,
                onNGPLeaderboard = onNGPLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollectorBuilder.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
            // The fragment's fields are written only when the fragment is present, and they go
            // into the same object as __typename.
            value.onNGPLeaderboard?.let { OnNGPLeaderboardAdapter.toJson(writer, customScalarAdapters, it) }
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object OnNGPLeaderboardAdapter : Adapter<CompositeMetricsCollectorBuilder.OnNGPLeaderboard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollectorBuilder.OnNGPLeaderboard {
            // name is required, while totalPlayerEntries and recurringState may be absent or null.
            // Their indices in RESPONSE_NAMES are 0, 1 and 2.
            var name: String? = null
            var totalPlayerEntries: Int? = null
            var recurringState: CompositeMetricsCollectorBuilder.RecurringState? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter keeps a JSON null as null instead of failing on it.
                    1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> recurringState = RecurringStateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only a missing name throws. The two optional fields pass through as null.
            return CompositeMetricsCollectorBuilder.OnNGPLeaderboard(
                name = name ?: missingField(reader, "name"),
                totalPlayerEntries = totalPlayerEntries,
                recurringState = recurringState
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollectorBuilder.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("totalPlayerEntries")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
            writer.name("recurringState")
            // The recurringState object is buffered with obj(true) because RecurringStateAdapter
            // rewinds inside it.
            RecurringStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")
    }

    object RecurringStateAdapter : Adapter<CompositeMetricsCollectorBuilder.RecurringState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollectorBuilder.RecurringState {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind lets the fragment read the whole recurringState object again from its
            // start, including __typename.
            reader.rewind()
            val recurringStateFields = StartDateFieldsAdapter.ResponseAdapter.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been read, so a fragment error
            // surfaces before a missing-typename error.
            return CompositeMetricsCollectorBuilder.RecurringState(
                `__typename` = typename ?: missingField(reader, "__typename"),
                recurringStateEntries = recurringStateFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetricsCollectorBuilder.RecurringState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
            // The fragment writes its fields directly into the recurringState object, after
            // __typename.
            StartDateFieldsAdapter.ResponseAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
