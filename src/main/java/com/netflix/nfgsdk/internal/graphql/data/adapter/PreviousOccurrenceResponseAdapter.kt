package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Response adapters for the `ngpLeaderboard_previousOccurrence` operation.
 */
internal object PreviousOccurrenceResponseAdapter {

  internal object DataAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.Data> {
    @JvmField
    val previousOccurrenceNames: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.Data {
      var previousOccurrence: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.PreviousOccurrence? = null

      // previousOccurrence is not checked after the loop, so Data holds null when
      // ngpLeaderboard_previousOccurrence is absent.
      while (true) {
        when (reader.g0(previousOccurrenceNames)) {
          0 -> previousOccurrence = b_2.b(b_2.c(PreviousOccurrenceAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.Data(
        previousOccurrence = previousOccurrence
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.Data
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      // This is the same adapter chain as fromJson. Keep the two in step.
      b_2.b(b_2.c(PreviousOccurrenceAdapter, true)).toJson(writer, customScalarAdapters,
          value.previousOccurrence)
    }
  }

  internal object PreviousOccurrenceAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.PreviousOccurrence> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.PreviousOccurrence {
      var __typename: String? = null

      while (true) {
        when (reader.g0(typenameNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
        // check throws IllegalStateException if no __typename was read, so the NGPLeaderboard test
        // below never sees null.
        check(__typename != null) {
            "__typename was not found"
        }

      var onLeaderboard: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.OnLeaderboard? = null
      // onLeaderboard is filled only when the type condition matches NGPLeaderboard. Any other
      // __typename yields a PreviousOccurrence that carries just the typename.
      if (j_2.b(j_2.f("NGPLeaderboard"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.c()
        onLeaderboard = com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousOccurrenceResponseAdapter.OnLeaderboardAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.PreviousOccurrence(
        __typename = __typename,
        onLeaderboard = onLeaderboard
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.PreviousOccurrence
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // When onLeaderboard is null, only __typename is written. Otherwise name and moreEntries
      // follow in the same object.
      if (value.onLeaderboard != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousOccurrenceResponseAdapter.OnLeaderboardAdapter.toJson(writer, customScalarAdapters, value.onLeaderboard)
      }
    }
  }

  internal object MoreEntriesAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.MoreEntries> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.MoreEntries {
      var __typename: String? = null

      while (true) {
        when (reader.g0(typenameNames)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is parsed before the __typename check below, so a fragment failure is
      // reported first.
      reader.c()
      val entriesFragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EntriesFragmentAdapter.EntriesFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        c_2.a(reader, "__typename")
      }
      return com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.MoreEntries(
        __typename = __typename,
        entriesFragment = entriesFragment
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.MoreEntries
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written with no name of their own, directly after __typename in
      // this object.
      com.netflix.nfgsdk.internal.graphql.data.fragment.EntriesFragmentAdapter.EntriesFragment.toJson(writer, customScalarAdapters, value.entriesFragment)
    }
  }

  internal object OnLeaderboardAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.OnLeaderboard> {
    @JvmField
    val fieldNames: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.OnLeaderboard {
      var name: String? = null
      var moreEntries: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.MoreEntries? = null

      while (true) {
        // The index follows fieldNames: 0 is name, 1 is moreEntries.
        when (reader.g0(fieldNames)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> moreEntries = b_2.b(b_2.c(MoreEntriesAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only name is required. moreEntries has no check and can remain null.
      if (name == null) {
        c_2.a(reader, "name")
      }

      return com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.OnLeaderboard(
        name = name,
        moreEntries = moreEntries
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.PreviousOccurrenceQuery.OnLeaderboard
    ) {
      writer.name("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      b_2.b(b_2.c(MoreEntriesAdapter, true)).toJson(writer, customScalarAdapters,
          value.moreEntries)
    }
  }
}
