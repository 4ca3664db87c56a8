package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils

object CpuFrequencyMetricsCollectorInitializer {
  object LeaderboardEntryAdapter : JsonAdapter<LeaderboardEntry> {
    val RESPONSE_NAMES: List<String> = listOf("position", "rank", "statValueAsInt",
        "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry {
      var position: Int? = null
      var rank: Int? = null
      var statValueAsInt: Int? = null
      var player: LeaderboardEntry.Player? = null
      // selectName gives the index into RESPONSE_NAMES. Any result outside 0..3 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> statValueAsInt = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null here. The constructor call below still needs
          // a non-null player, so a null value goes to missingField.
          3 -> player = Adapters.nullable(PlayerAdapter,
              true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required. An absent one goes through missingField and is never given a
      // default.
      return LeaderboardEntry(
        position = position ?: JsonFieldUtils.missingField(reader, "position"),
        rank = rank ?: JsonFieldUtils.missingField(reader, "rank"),
        statValueAsInt = statValueAsInt ?: JsonFieldUtils.missingField(reader, "statValueAsInt"),
        player = player ?: JsonFieldUtils.missingField(reader, "player")
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so output read back by fromJson maps
     * to the same indices.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry
    ) {
      writer.name("position")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("rank")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("statValueAsInt")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.statValueAsInt)
      writer.name("player")
      Adapters.nullable(PlayerAdapter, true).toJson(writer, customScalarAdapters,
          value.player)
    }

    const val VERSION: Int = 8
  }

  object PlayerAdapter : JsonAdapter<LeaderboardEntry.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry.Player {
      var __typename: String? = null
      // Only __typename is taken in this pass. The first other name or end of object stops the
      // loop.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Rewinding lets PlayerInfoAdapter read the same object from its start, including fields the
      // loop above passed over.
      reader.rewind()
      val action = PlayerInfoAdapters.PlayerInfoAdapter.fromJson(reader, customScalarAdapters)
      return LeaderboardEntry.Player(
        __typename = __typename ?: JsonFieldUtils.missingField(reader, "__typename"),
        action = action
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry.Player
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, under no
      // separate name.
      PlayerInfoAdapters.PlayerInfoAdapter.toJson(writer, customScalarAdapters, value.action)
    }

    const val VERSION: Int = 8
  }
}
