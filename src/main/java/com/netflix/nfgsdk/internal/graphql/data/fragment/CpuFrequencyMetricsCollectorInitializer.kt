/*
 * Converts leaderboard entries between JSON and objects with Apollo adapters.
 * LeaderboardEntryAdapter reads its four keys in whatever order they arrive and hands the nested
 * player object to PlayerAdapter. PlayerAdapter picks out __typename first, then rewinds the
 * reader so the identity-fields adapter can read the same object again from its start. On write,
 * both adapters emit their keys in a fixed order, and the player's identity fields are written
 * straight after __typename in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

object CpuFrequencyMetricsCollectorInitializer {
  object LeaderboardEntryAdapter : Adapter<LeaderboardEntry> {
    val RESPONSE_NAMES: List<String> = listOf("position", "rank", "statValueAsInt",
        "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry {
      var position: Int? = null
      var rank: Int? = null
      var statValueAsInt: Int? = null
      var player: LeaderboardEntry.Player? = null
      // selectName gives the index of the next key within RESPONSE_NAMES, so 0 to 3 map to the
      // four fields; any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> statValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps PlayerAdapter for a nested JSON object and buffers it, which is what
          // lets PlayerAdapter call rewind on the reader it receives.
          3 -> player = PlayerAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: missingField throws for the first absent key, checked in the
      // order position, rank, statValueAsInt, player.
      return LeaderboardEntry(
        position = position ?: missingField(reader, "position"),
        rank = rank ?: missingField(reader, "rank"),
        statValueAsInt = statValueAsInt ?: missingField(reader, "statValueAsInt"),
        player = player ?: missingField(reader, "player")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry
    ) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("statValueAsInt")
      IntAdapter.toJson(writer, customScalarAdapters, value.statValueAsInt)
      writer.name("player")
      PlayerAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.player)
    }

    const val VERSION: Int = 8
  }

  object PlayerAdapter : Adapter<LeaderboardEntry.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry.Player {
      var __typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Returns to the start of the current object, so the identity-fields adapter sees every key
      // again, __typename included.
      reader.rewind()
      val action = PublicIdentityFieldsAdapter.Root.fromJson(reader, customScalarAdapters)
      return LeaderboardEntry.Player(
        __typename = __typename ?: missingField(reader, "__typename"),
        publicUser = action
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry.Player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the identity fields land beside __typename in the
      // same object, matching how fromJson reads them.
      PublicIdentityFieldsAdapter.Root.toJson(writer, customScalarAdapters, value.publicUser)
    }

    const val VERSION: Int = 8
  }
}
