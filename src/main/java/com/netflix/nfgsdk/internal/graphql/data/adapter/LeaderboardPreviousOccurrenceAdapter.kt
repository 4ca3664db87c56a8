package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.Adapter
import y5.Adapters
import y5.c_2
import y5.j_2

/**
 * Adapters for the previous-occurrence result. PreviousOccurrence wraps Leaderboard, Leaderboard
 * reads Entry inline on its own object, and Entry reads CurrentPlayerEntry.
 */
public object LeaderboardPreviousOccurrenceAdapter {
  public object CurrentPlayerEntry : Adapter<com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry> {
    /**
     * List positions map to the when branches in read, so 0 is __typename. Any other result breaks
     * the loop and leaves the remaining fields for the fragment read.
     */
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry {
      return read(reader, customScalarAdapters)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry {
      var __typename: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin's check throws IllegalStateException with this message when the key never appeared.
      // It also smart-casts __typename to non-null for the constructor.
      check(__typename != null) { "__typename was not found" }

      // The fragment is only read when the typename matches its type condition
      val resolverFragment = if (j_2.b(j_2.f("NGPLeaderboard_Entry"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        // The fragment's fields sit in the same JSON object as __typename, not under a nested key.
        // toJson below writes them the same flat way.
        reader.c()
        com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFragmentAdapter.EntryFields.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry(
        __typename,
        resolverFragment
      )
    }

    /**
     * Fragment fields follow __typename in the same object. When the fragment is null, the output
     * holds only the typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.leaderboardEntryFragment != null) {
        com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFragmentAdapter.EntryFields.toJson(writer, customScalarAdapters, value.leaderboardEntryFragment)
      }
    }
  }

  public object PreviousOccurrence : Adapter<com.netflix.nfgsdk.internal.graphql.data.leaderboard.PreviousOccurrenceData> {
    public val names: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.PreviousOccurrenceData {
      return read(reader, customScalarAdapters)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.PreviousOccurrenceData {
      var ngpLeaderboard_previousOccurrence: com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence? = null
      while (true) {
        when (reader.g0(names)) {
          // A missing key ends the loop with this still null. Nothing checks it afterwards, so
          // callers must handle an absent previous occurrence.
          0 -> ngpLeaderboard_previousOccurrence =
              Adapters.b(Adapters.c(Leaderboard,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.leaderboard.PreviousOccurrenceData(
        ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.leaderboard.PreviousOccurrenceData) {
      writer.name("ngpLeaderboard_previousOccurrence")
      // This uses the same wrapping as read, so a written value reads back through the same
      // adapter chain.
      Adapters.b(Adapters.c(Leaderboard,
          true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  public object Leaderboard : Adapter<com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence> {
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence {
      return read(reader, customScalarAdapters)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }

      // leaderboardDetails stays null for any typename that fails the NGPLeaderboard condition.
      val resolverFragment = if (j_2.b(j_2.f("NGPLeaderboard"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.c()
        Entry.read(reader, customScalarAdapters)
      } else {
        null
      }

      return com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence(
        __typename,
        resolverFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardOccurrence) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null leaderboardDetails writes nothing beyond __typename.
      if (value.leaderboardDetails != null) {
        Entry.toJson(writer, customScalarAdapters, value.leaderboardDetails)
      }
    }
  }

  public object Entry : Adapter<com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardDetails> {
    public val names: List<String> = listOf("name", "currentPlayerEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardDetails = read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardDetails {
      var name: String? = null
      var currentPlayerEntry: com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardEntry? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> currentPlayerEntry =
              Adapters.b(Adapters.c(CurrentPlayerEntry,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required. A missing currentPlayerEntry reaches the constructor as null.
      if (name == null) c_2.a(reader, "name")

      return com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardDetails(
        name,
        currentPlayerEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.leaderboard.LeaderboardDetails) {
      writer.name("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)

      // This key is written even when currentPlayerEntry is null, and that null goes to the
      // wrapped adapter.
      writer.name("currentPlayerEntry")
      Adapters.b(Adapters.c(CurrentPlayerEntry,
          true)).toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
  }
}
