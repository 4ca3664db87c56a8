/*
 * Converts the JSON response of LeaderboardPlayerCenteredEntriesQuery into model objects and back.
 * LeaderboardAdapter reads the optional ngpLeaderboard object through LeaderboardItemAdapter,
 * which reads __typename first. Only for a matching type does it rewind and let EntriesAdapter
 * read name and playerCentricEntries. EntriesConnectionAdapter repeats that pattern one level
 * down, passing the rewound object to the shared connection fragment adapter. When a type test
 * fails, the type-specific part is stored as null, and when writing only __typename is emitted for
 * it.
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

object LeaderboardQueryResponseAdapter {

    object LeaderboardAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.Data {

            var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard? = null

            // An absent key or a JSON null both leave ngpLeaderboard null; obj(true) buffers the
            // object so LeaderboardItemAdapter can rewind it.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                ngpLeaderboard = LeaderboardItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.Data(
                ngpLeaderboard,
            )

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.Data) {

            writer.name("ngpLeaderboard")
            LeaderboardItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }

    /**
     * For example, {"__typename":"NGPLeaderboard","name":"weekly","playerCentricEntries":null}
     * gives an OnNGPLeaderboard named "weekly" with null entries when the type test passes; when
     * it fails, the result is NgpLeaderboard(__typename, null).
     */
    object LeaderboardItemAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard {
            var __typename: String? = null

            // This first pass looks only for __typename, and every other key is passed over so it
            // can be read again after the rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename fails here with IllegalStateException, not through
            // missingField, because the type branch below cannot be chosen without it.
            check(__typename != null) {
              "__typename was not found"
            }

            // The leaderboard fields are only present for the NGPLeaderboard type
            return when {
                // The type test uses customScalarAdapters.falseVariables and .d as well as the name read above,
                // so the same __typename can match or not depending on those values.
                possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                  // The first pass left the reader at the end of the object, so it must be rewound
                  // before EntriesAdapter reads name and playerCentricEntries.
                  reader.rewind()
                  com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard(
                    __typename,
                    EntriesAdapter.fromJson(reader, customScalarAdapters),
                  )
                }
                else -> com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard(
                  __typename,
                  null,
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Type-specific fields are written only when a fragment was read, so a null
            // onNGPLeaderboard leaves the object holding just __typename.
            if (value.onNGPLeaderboard != null) {
                EntriesAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard!!)
            }

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads the fields that exist only on NGPLeaderboard: name is required, while
     * playerCentricEntries may be absent or null.
     */
    object EntriesAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.OnNGPLeaderboard> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.OnNGPLeaderboard {

            var name: String? = null
            var playerCentricEntries: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries? = null

            // Index 0 is name and 1 is playerCentricEntries; the loop ends when no further listed
            // key is found, and a repeated key keeps its last value.
            while (true) {
                 when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because EntriesConnectionAdapter rewinds this object
                    // after reading its __typename.
                    1 -> playerCentricEntries = EntriesConnectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing name raises through missingField, while a missing playerCentricEntries
            // simply stays null.
            return com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.OnNGPLeaderboard(
                name ?: missingField(reader, "name"),
                playerCentricEntries,
            )

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.OnNGPLeaderboard) {

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("playerCentricEntries")
            // The nullable wrapper writes JSON null for absent entries, so both keys are present
            // on every write.
            EntriesConnectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name", "playerCentricEntries")
    }

    /**
     * Uses the same two-pass shape as LeaderboardItemAdapter, applied to the entries connection
     * object.
     */
    object EntriesConnectionAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries {
            var __typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            check(__typename != null) {
              "__typename was not found"
            }

            // The entries fragment is only present for the NGPLeaderboard_EntriesConnection type
            return when {
                // When this test fails, the reader is not rewound and the fragment is stored as
                // null.
                possibleTypes("NGPLeaderboard_EntriesConnection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                  reader.rewind()
                  // ConnectionAdapter reads its fields from the whole rewound object, so they sit
                  // beside __typename in one JSON object.
                  com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries(
                    __typename,
                    com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters),
                  )
                }
                else -> com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries(
                  __typename,
                  null,
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery.PlayerCentricEntries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment is written without a field name of its own, so its fields merge into
            // this object after __typename; when it is null, only __typename is written.
            if (value.leaderboardEntries != null) {
                com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries!!)
            }

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
