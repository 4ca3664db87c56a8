package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapter
import api.Adapters
import api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Response adapters for CurrentPlayerQuery. Each object reads and writes one level of JSON, and
 * the nested levels are reached through the parent adapter.
 */
object CurrentPlayerAdapters {
    /**
     * One entry of PlayerData.blocks. Both createdAt and player are required.
     */
    object BlockAdapter : Adapter<CurrentPlayerQuery.Block> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerQuery.Block {
            var createdAt: Any? = null
            var player: CurrentPlayerQuery.PlayerFragment? = null
            while (true) {
                // selectName returns an index into RESPONSE_NAMES, so the branch numbers must
                // follow that list's order. Any other result ends the loop. If a key repeats, the
                // later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createdAt = Adapters.g.fromJson(reader, customScalarAdapters)
                    1 -> player = Adapters.c(PlayerFragmentAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A key that never appeared leaves its variable null. That null goes to
            // Assertions.missingField and never into the Block.
            return CurrentPlayerQuery.Block(
                createdAt = createdAt ?: Assertions.missingField(reader, "createdAt"),
                player = player ?: Assertions.missingField(reader, "player")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQuery.Block) {
            writer.name("createdAt")
            Adapters.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("player")
            Adapters.c(PlayerFragmentAdapter, true).toJson(writer, customScalarAdapters, value.player)
        }

        /**
         * Reordering this list changes which when branch in fromJson handles each key.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("createdAt", "player")
    }

    /**
     * Wraps ngpCurrentPlayer, which may be null. No missingField check applies here.
     */
    object NgpCurrentPlayerAdapter : Adapter<CurrentPlayerQuery.NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerQuery.NgpCurrentPlayer {
            var ngpCurrentPlayer: CurrentPlayerQuery.CurrentPlayer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpCurrentPlayer = Adapters.b(Adapters.c(CurrentPlayerAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the ngpCurrentPlayer key is absent, the result is null rather than a failure.
            return CurrentPlayerQuery.NgpCurrentPlayer(
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQuery.NgpCurrentPlayer) {
            writer.name("ngpCurrentPlayer")
            Adapters.b(Adapters.c(CurrentPlayerAdapter, true)).toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")
    }

    /**
     * __typename is required. The player data has no key of its own.
     */
    object CurrentPlayerAdapter : Adapter<CurrentPlayerQuery.CurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerQuery.CurrentPlayer {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // PlayerDataAdapter reads with this same reader, so it runs only after the __typename
            // loop has ended.
            reader.c()
            // The player fields are read from the same JSON object as __typename
            val playerData = PlayerDataAdapter.fromJson(reader, customScalarAdapters)
            return CurrentPlayerQuery.CurrentPlayer(
                `__typename` = typename ?: Assertions.missingField(reader, "__typename"),
                playerData = playerData
            )
        }

        /**
         * PlayerData's id and blocks go straight after __typename in the same object, not under a
         * nested key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQuery.CurrentPlayer) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.`__typename`)
            PlayerDataAdapter.toJson(writer, customScalarAdapters, value.playerData)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * id and blocks are both required. An empty blocks list is kept as it is; only a missing key
     * fails.
     */
    object PlayerDataAdapter : Adapter<CurrentPlayerQuery.PlayerData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerQuery.PlayerData {
            var id: String? = null
            var blocks: List<CurrentPlayerQuery.Block>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> blocks = Adapters.a(Adapters.c(BlockAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlayerQuery.PlayerData(
                id = id ?: Assertions.missingField(reader, "id"),
                blocks = blocks ?: Assertions.missingField(reader, "blocks")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQuery.PlayerData) {
            writer.name("id")
            Adapters.a.toJson(writer, customScalarAdapters, value.id)
            writer.name("blocks")
            Adapters.a(Adapters.c(BlockAdapter, false)).toJson(writer, customScalarAdapters, value.blocks)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "blocks")
    }

    /**
     * Same layout as CurrentPlayerAdapter: __typename first, then PlayerFields read from the same
     * object.
     */
    object PlayerFragmentAdapter : Adapter<CurrentPlayerQuery.PlayerFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerQuery.PlayerFragment {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // PlayerFieldsAdapter reads with this same reader, so this step stays after the
            // __typename loop.
            reader.c()
            val playerFields = PlayerFieldsAdapters.PlayerFieldsAdapter.fromJson(reader, customScalarAdapters)
            return CurrentPlayerQuery.PlayerFragment(
                `__typename` = typename ?: Assertions.missingField(reader, "__typename"),
                playerFields = playerFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQuery.PlayerFragment) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.`__typename`)
            PlayerFieldsAdapters.PlayerFieldsAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
