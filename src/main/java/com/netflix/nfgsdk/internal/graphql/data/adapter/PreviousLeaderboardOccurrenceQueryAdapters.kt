package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PreviousLeaderboardOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.TopEntriesFragmentAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

object PreviousLeaderboardOccurrenceQueryAdapters {
  /**
   * Unlike the other Data adapters, this one has no required check, so an absent
   * "ngpLeaderboard_previousOccurrence" leaves previousOccurrence null.
   */
  object DataAdapter : a_2<PreviousLeaderboardOccurrenceQuery.Data> {
    val names = listOf("ngpLeaderboard_previousOccurrence")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.Data {
      var ngpLeaderboard: PreviousLeaderboardOccurrenceQuery.PreviousOccurrence? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> ngpLeaderboard = b_2.b(b_2.c(NgpLeaderboardAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousLeaderboardOccurrenceQuery.Data(
        previousOccurrence = ngpLeaderboard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")

      b_2.b(b_2.c(NgpLeaderboardAdapter, true)).toJson(writer, customScalarAdapters, value.previousOccurrence)
    }
  }

  object NgpLeaderboardAdapter : a_2<PreviousLeaderboardOccurrenceQuery.PreviousOccurrence> {
    /**
     * Only "__typename" is matched in this loop. The fragment fields are read after it, from the
     * same reader, by NamedEntriesAdapter with its own names list.
     */
    val names = listOf("__typename")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.PreviousOccurrence {
      var typename: String? = null
      var onNGPLeaderboard: PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws here rather than going through c_2.a, because the type check
      // below cannot run without it.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only read the inline fragment when the typename matches NGPLeaderboard
      if (j_2.b(j_2.f("NGPLeaderboard"), customScalarAdapters.c, typename,
          customScalarAdapters.d, null)) {
        // reader.c() must come before the fragment read so that reading continues from the same
        // reader.
        reader.c()
        onNGPLeaderboard = NamedEntriesAdapter.fromJson(reader, customScalarAdapters)
      }

      return PreviousLeaderboardOccurrenceQuery.PreviousOccurrence(
        __typename = typename,
        onNGPLeaderboard = onNGPLeaderboard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.PreviousOccurrence) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // When the typename did not match, onNGPLeaderboard is null and only __typename is written.
      val onNGPLeaderboard = value.onNGPLeaderboard
      if (onNGPLeaderboard != null) {
        NamedEntriesAdapter.toJson(writer, customScalarAdapters, onNGPLeaderboard)
      }
    }
  }

  object NamedEntriesAdapter : a_2<PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard> {
    val names = listOf("name", "topEntries")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard {
      var name: String? = null
      var topEntries: PreviousLeaderboardOccurrenceQuery.TopEntries? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          // Only name is required. topEntries has no check, so an absent value stays null.
          1 -> topEntries = b_2.b(b_2.c(TopEntryAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
          c_2.a(reader, "name")
      }

      return PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard(
        name = name,
        topEntries = topEntries
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      b_2.b(b_2.c(TopEntryAdapter, true)).toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  object TopEntryAdapter : a_2<PreviousLeaderboardOccurrenceQuery.TopEntries> {
    val names = listOf("__typename")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.TopEntries {
      var typename: String? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike NgpLeaderboardAdapter, this reads the fragment every time, with no typename match.
      reader.c()
      val fragment = TopEntriesFragmentAdapters.TopEntriesFragmentAdapter.fromJson(reader, customScalarAdapters)

      // The typename check runs after the fragment read, so a missing __typename reaches c_2.a
      // only once the fragment has been parsed.
      if (typename == null) {
          c_2.a(reader, "__typename")
      }

      return PreviousLeaderboardOccurrenceQuery.TopEntries(
        __typename = typename,
        topEntriesFragment = fragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.TopEntries) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same object, right after __typename.
      TopEntriesFragmentAdapters.TopEntriesFragmentAdapter.toJson(writer, customScalarAdapters, value.topEntriesFragment)
    }
  }
}
