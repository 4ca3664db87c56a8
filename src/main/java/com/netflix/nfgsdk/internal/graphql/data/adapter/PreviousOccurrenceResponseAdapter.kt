/*
 * Converts the JSON response of the ngpLeaderboard_previousOccurrence query into
 * LeaderboardMoreEntriesBackwardPrevOccurrenceQuery models and writes them back to JSON.
 * DataAdapter passes the nullable root field to PreviousOccurrenceAdapter. That adapter reads
 * __typename and, only when the type is NGPLeaderboard, rewinds and parses the same object again
 * with OnLeaderboardAdapter. OnLeaderboardAdapter reads the leaderboard name and an optional
 * moreEntries object. MoreEntriesAdapter reads that object twice: once for __typename, and once
 * after a rewind for the EntityConnection fragment. Each nested object is wrapped with obj(true)
 * so that it is buffered and these rewinds can work.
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

/**
 * Response adapters for the `ngpLeaderboard_previousOccurrence` operation.
 */
internal object PreviousOccurrenceResponseAdapter {

  internal object DataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data> {
    @JvmField
    val previousOccurrenceNames: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data {
      var previousOccurrence: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null

      while (true) {
        when (reader.selectName(previousOccurrenceNames)) {
          // An absent or JSON null field yields a null previousOccurrence without raising an
          // error.
          0 -> previousOccurrence = PreviousOccurrenceAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = previousOccurrence
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      PreviousOccurrenceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpLeaderboard_previousOccurrence)
    }
  }

  /**
   * Fills the NGPLeaderboard branch only when the object's __typename matches that type.
   */
  internal object PreviousOccurrenceAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(typenameNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
        // check throws IllegalStateException when __typename is absent, because the branch test
        // below cannot run without it.
        check(__typename != null) {
            "__typename was not found"
        }

      var onLeaderboard: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.OnNGPLeaderboard? = null
      // For the __typename "NGPLeaderboard", onNGPLeaderboard is filled. Any other type name
      // leaves it null, so the result carries only __typename.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLeaderboard = com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousOccurrenceResponseAdapter.OnLeaderboardAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename = __typename,
        onNGPLeaderboard = onLeaderboard
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.NgpLeaderboard_previousOccurrence
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch's fields go directly into the same object after __typename, matching how
      // fromJson reads them from one object.
      if (value.onNGPLeaderboard != null) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.PreviousOccurrenceResponseAdapter.OnLeaderboardAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
    }
  }

  /**
   * Reads a moreEntries object in two passes: one for __typename and one for the EntityConnection
   * fragment.
   */
  internal object MoreEntriesAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.MoreEntries> {
    @JvmField
    val typenameNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.MoreEntries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(typenameNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered moreEntries object lets ConnectionAdapter read all
      // of its fields, including those the __typename loop already passed.
      reader.rewind()
      val entriesFragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws, so a missing __typename is reported only after the fragment has been
      // parsed.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.MoreEntries(
        __typename = __typename,
        leaderboardEntries = entriesFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.MoreEntries
    ) {
      // The object's start and end come from the obj wrapper in OnLeaderboardAdapter, and the
      // fragment writes its fields right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }

  internal object OnLeaderboardAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.OnNGPLeaderboard> {
    @JvmField
    val fieldNames: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.OnNGPLeaderboard {
      var name: String? = null
      var moreEntries: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.MoreEntries? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // moreEntries is optional: null or absent leaves it null. When present, obj(true)
          // buffers the object so MoreEntriesAdapter can rewind inside it.
          1 -> moreEntries = MoreEntriesAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The name is required, so an absent or null value throws through missingField. A missing
      // moreEntries, by contrast, is not checked.
      if (name == null) {
        missingField(reader, "name")
      }

      return com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.OnNGPLeaderboard(
        name = name,
        moreEntries = moreEntries
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.OnNGPLeaderboard
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      MoreEntriesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.moreEntries)
    }
  }
}
