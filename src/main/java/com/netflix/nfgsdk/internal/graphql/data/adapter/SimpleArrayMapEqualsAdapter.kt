/*
 * Converts the response data of the aliased backward leaderboard-entries query between JSON and
 * models through a chain of nested adapters. LeaderboardAdapter reads Data and passes
 * ngpLeaderboard to NgpDiffAdapter. NgpDiffAdapter reads __typename and, only when that type
 * matches NGPLeaderboard, rewinds so NamedEntryAdapter can read name and moreEntries from the same
 * object. moreEntries goes through TypenameMetricAdapter, which takes __typename, rewinds and
 * hands the object to EntityConnectionAdapters.ConnectionAdapter. Each nested object is wrapped by
 * obj(true) so these rewinds can work, and writing follows the same chain.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery as LeaderboardOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters

object SimpleArrayMapEqualsAdapter {
    object LeaderboardAdapter : Adapter<LeaderboardOperation.Data> {
        val names = listOf(
            "ngpLeaderboard",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardOperation.Data {
            var ngpLeaderboard: LeaderboardOperation.NgpLeaderboard? = null

            // The loop reads keys until selectName reports none left. ngpLeaderboard stays null
            // when it is absent or JSON null.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> ngpLeaderboard = NgpDiffAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LeaderboardOperation.Data(
                ngpLeaderboard = ngpLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardOperation.Data) {
            writer.name("ngpLeaderboard")
            NgpDiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }
    }

    object TypenameMetricAdapter : Adapter<LeaderboardOperation.MoreEntries> {
        val names = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardOperation.MoreEntries {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) // kotlin.String
                    else -> break
                }
            }

            // Rewinding works only because obj(true) buffered this object. It gives
            // ConnectionAdapter the full object, __typename included.
            reader.rewind()

            val moreEntriesFragment = EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here, after the connection fragment has already been
            // read.
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return LeaderboardOperation.MoreEntries(
                __typename = __typename!!,
                leaderboardEntries = moreEntriesFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardOperation.MoreEntries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The connection fragment's fields go into the same object after __typename.
            EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
        }
    }

    object NgpDiffAdapter : Adapter<LeaderboardOperation.NgpLeaderboard> {
        val names = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardOperation.NgpLeaderboard {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) // kotlin.String
                    else -> break
                }
            }

            var onNGPLeaderboard: LeaderboardOperation.OnNGPLeaderboard? = null
            // A missing __typename fails at this point with IllegalStateException, unlike the
            // missingField checks elsewhere in this file.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Tests whether __typename is one of the listed possible types. For example,
            // "NGPLeaderboard" gives true and the inline fragment is read; any other typename
            // leaves onNGPLeaderboard null.
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has consumed keys, and rewinding lets NamedEntryAdapter find name
                // and moreEntries from the object's start.
                reader.rewind()
                onNGPLeaderboard = NamedEntryAdapter.fromJson(reader, customScalarAdapters)
            }

            return LeaderboardOperation.NgpLeaderboard(
                __typename = __typename!!,
                onNGPLeaderboard = onNGPLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardOperation.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            val onNGPLeaderboard = value.onNGPLeaderboard
            // Only a present inline fragment adds fields, so a non-matching type writes just
            // __typename.
            if (onNGPLeaderboard != null) {
                NamedEntryAdapter.toJson(writer, customScalarAdapters, onNGPLeaderboard)
            }
        }
    }

    object NamedEntryAdapter : Adapter<LeaderboardOperation.OnNGPLeaderboard> {
        val names = listOf(
            "name",
            "moreEntries",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardOperation.OnNGPLeaderboard {
            var name: String? = null
            var moreEntries: LeaderboardOperation.MoreEntries? = null

            // Index 0 is name and index 1 is moreEntries, matching their positions in names.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) // kotlin.String

                    1 -> moreEntries = TypenameMetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return LeaderboardOperation.OnNGPLeaderboard(
                name = name ?: missingField(reader, "name"),
                moreEntries = moreEntries
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardOperation.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("moreEntries")
            // moreEntries is written under its own name with the same buffered, nullable wrapper
            // used for reading, so a null value is written as JSON null.
            TypenameMetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
        }
    }
}
