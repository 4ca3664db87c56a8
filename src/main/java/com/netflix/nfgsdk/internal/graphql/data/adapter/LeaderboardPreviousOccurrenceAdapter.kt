/*
 * Converts the JSON response of the leaderboard previous-occurrence query into its data classes
 * and back. PreviousOccurrence reads the top-level field through Leaderboard. Leaderboard reads
 * __typename and, only for the NGPLeaderboard type, rewinds and hands the same object to Entry.
 * Entry reads the player entry through CurrentPlayerEntry, which rewinds the same way for the
 * NGPLeaderboard_Entry type and delegates to LeaderboardEntryAdapter of
 * CpuFrequencyMetricsCollectorInitializer. These rewinds work because each nested object is read
 * through obj(true), which buffers it first. Writing follows the same nesting and puts the
 * fragment fields into the same JSON object as __typename.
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

public object LeaderboardPreviousOccurrenceAdapter {
  /**
   * Reads one player entry. The loop only picks out __typename, and the entry's other fields come
   * from the fragment adapter after a rewind.
   */
  public object CurrentPlayerEntry : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry> {
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry {
      return read(reader, customScalarAdapters)
    }

    /**
     * Nothing is required here beyond __typename. With an unmatched typename the result carries a
     * null fragment instead of failing.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because the type condition below cannot
      // be evaluated without it.
      check(__typename != null) { "__typename was not found" }

      // The fragment is only read when the typename matches its type condition
      val resolverFragment = if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter sees
        // every field, including those the loop above skipped. This relies on the caller reading
        // this object through obj(true).
        reader.rewind()
        com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer.LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // For example, __typename "NGPLeaderboard_Entry" gives a non-null second argument, and any
      // other typename gives null.
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry(
        __typename,
        resolverFragment
      )
    }

    /**
     * There is no beginObject or endObject here, because the obj wrapper used by callers opens and
     * closes the object. This method only writes its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object as __typename, matching how
      // read took them from one object.
      if (value.leaderboardEntry != null) {
        com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer.LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
      }
    }
  }

  /**
   * Root adapter for the query's data object. Its one field may be absent or JSON null, and in
   * either case the result holds null rather than failing.
   */
  public object PreviousOccurrence : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
    public val names: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data {
      return read(reader, customScalarAdapters)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data {
      var ngpLeaderboard_previousOccurrence: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers the nested object so Leaderboard can rewind it, and nullable() turns
          // a JSON null into a null value.
          0 -> ngpLeaderboard_previousOccurrence =
              Leaderboard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence
      )
    }

    /**
     * The key is written even when its value is null, so the output always contains it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")
      Leaderboard.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  /**
   * Like CurrentPlayerEntry, this reads __typename first and only then decides whether the
   * NGPLeaderboard fields apply.
   */
  public object Leaderboard : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    public val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      return read(reader, customScalarAdapters)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }

      val resolverFragment = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind replays the buffered object from its start so that Entry.read can find name
        // and currentPlayerEntry, which the loop above did not select.
        reader.rewind()
        Entry.read(reader, customScalarAdapters)
      } else {
        null
      }

      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename,
        resolverFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // For example, a value with __typename "NGPLeaderboard" and a non-null onNGPLeaderboard gets
      // name and currentPlayerEntry written after __typename.
      if (value.onNGPLeaderboard != null) {
        Entry.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
    }
  }

  /**
   * Reads the fields that apply only when the leaderboard's typename is NGPLeaderboard. name is
   * required, and currentPlayerEntry may be absent or null.
   */
  public object Entry : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard> {
    public val names: List<String> = listOf("name", "currentPlayerEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard = read(reader, customScalarAdapters)

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard {
      var name: String? = null
      var currentPlayerEntry: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.CurrentPlayerEntry? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The object is buffered so CurrentPlayerEntry can rewind into its own fragment.
          1 -> currentPlayerEntry =
              CurrentPlayerEntry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without name fails here instead of producing an entry
      // with a null name. An absent currentPlayerEntry is left null.
      if (name == null) missingField(reader, "name")

      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard(
        name,
        currentPlayerEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // currentPlayerEntry is always written, as JSON null when the value is null.
      writer.name("currentPlayerEntry")
      CurrentPlayerEntry.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
  }
}
