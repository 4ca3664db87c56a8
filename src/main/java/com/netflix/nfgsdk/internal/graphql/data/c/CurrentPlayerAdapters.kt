/*
 * Converts the JSON response of the player privacy blocks query to and from its Kotlin model.
 * Decoding starts at NgpCurrentPlayerAdapter and goes down through CurrentPlayerAdapter and
 * PlayerDataAdapter, then BlockAdapter for each list entry and PlayerFragmentAdapter for each
 * blocked player. CurrentPlayerAdapter and PlayerFragmentAdapter each read one JSON object twice:
 * once for __typename, then again after rewind() for the remaining fields. That second pass works
 * only because their callers wrap them with obj(true), which buffers the object. Encoding follows
 * the same nesting, and a merged adapter writes its fields into its parent's open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PlayerPrivacyBlocksQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter

object CurrentPlayerAdapters {
    /**
     * Decodes and encodes one block entry, which pairs a createdAt value of any JSON type with the
     * blocked player.
     */
    object BlockAdapter : Adapter<PlayerPrivacyBlocksQuery.Block> {
        /**
         * Fields may arrive in any order because selectName returns the index of the next wanted
         * name. Any other result ends the loop at the end of the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyBlocksQuery.Block {
            var createdAt: Any? = null
            var player: PlayerPrivacyBlocksQuery.Player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the player object, so PlayerFragmentAdapter can rewind
                    // over it and read the profile fields.
                    1 -> player = PlayerFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws if either field never appeared, so a Block is never built with a
            // null field.
            return PlayerPrivacyBlocksQuery.Block(
                createdAt = createdAt ?: missingField(reader, "createdAt"),
                player = player ?: missingField(reader, "player")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyBlocksQuery.Block) {
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("player")
            PlayerFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
        }

        /**
         * The position of each name in this list is the index the when branches above match on.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("createdAt", "player")
    }

    /**
     * Root adapter for the query's data object, whose only field may be null.
     */
    object NgpCurrentPlayerAdapter : Adapter<PlayerPrivacyBlocksQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyBlocksQuery.Data {
            var ngpCurrentPlayer: PlayerPrivacyBlocksQuery.NgpCurrentPlayer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() maps a JSON null to a null value and hands any object to the
                    // buffered CurrentPlayerAdapter.
                    0 -> ngpCurrentPlayer = CurrentPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field is absent, ngpCurrentPlayer stays null instead of throwing.
            return PlayerPrivacyBlocksQuery.Data(
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyBlocksQuery.Data) {
            writer.name("ngpCurrentPlayer")
            CurrentPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")
    }

    object CurrentPlayerAdapter : Adapter<PlayerPrivacyBlocksQuery.NgpCurrentPlayer> {
        /**
         * Decodes in two passes over the same object. For example, {"__typename":…, "id":…,
         * "blocks":[]} first yields __typename, and after rewind it yields id and blocks.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyBlocksQuery.NgpCurrentPlayer {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() returns to the start of the buffered object. Without the obj(true) wrapper
            // at the call site, this step would fail.
            reader.rewind()
            // The player fields are read from the same JSON object as __typename
            val playerData = PlayerDataAdapter.fromJson(reader, customScalarAdapters)
            return PlayerPrivacyBlocksQuery.NgpCurrentPlayer(
                `__typename` = typename ?: missingField(reader, "__typename"),
                onNGPCurrentPlayer = playerData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyBlocksQuery.NgpCurrentPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
            // No field name is written here, so id and blocks land in the same object as
            // __typename.
            PlayerDataAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object PlayerDataAdapter : Adapter<PlayerPrivacyBlocksQuery.OnNGPCurrentPlayer> {
        /**
         * Requires both id and blocks. An empty blocks array is accepted and gives an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyBlocksQuery.OnNGPCurrentPlayer {
            var id: String? = null
            var blocks: List<PlayerPrivacyBlocksQuery.Block>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element uses the plain obj() wrapper with no buffering, since
                    // BlockAdapter reads its object in a single pass.
                    1 -> blocks = BlockAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayerPrivacyBlocksQuery.OnNGPCurrentPlayer(
                id = id ?: missingField(reader, "id"),
                blocks = blocks ?: missingField(reader, "blocks")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyBlocksQuery.OnNGPCurrentPlayer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("blocks")
            BlockAdapter.obj().list().toJson(writer, customScalarAdapters, value.blocks)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "blocks")
    }

    /**
     * Pairs a player's __typename with the fields decoded by
     * PlayerProfileResponseAdapter.PlayerProfileAdapter, which come from the same object.
     */
    object PlayerFragmentAdapter : Adapter<PlayerPrivacyBlocksQuery.Player> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyBlocksQuery.Player {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the object buffered by BlockAdapter's obj(true), so the
            // profile adapter sees every field, including those before __typename.
            reader.rewind()
            val playerFields = PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
            return PlayerPrivacyBlocksQuery.Player(
                `__typename` = typename ?: missingField(reader, "__typename"),
                playerFields = playerFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyBlocksQuery.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
            // The profile fields are written without a name of their own, so they join __typename
            // in the player object.
            PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
