/*
 * Converts the response of the previous-occurrence leaderboard query to and from its model.
 * DataAdapter reads the nullable ngpLeaderboard_previousOccurrence object. NgpLeaderboardAdapter
 * reads its __typename and, only for a matching type, rewinds and lets NamedEntriesAdapter read
 * name and topEntries from the same object. TopEntryAdapter reads the __typename of topEntries,
 * then rewinds so the shared EntityConnectionAdapters.ConnectionAdapter fragment parses the
 * entries. Callers wrap each adapter whose fromJson rewinds with obj(true), so each second pass
 * runs over a buffered object. On output the fragment fields are written flat into the same object
 * after __typename.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery as PreviousLeaderboardOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters

object PreviousLeaderboardOccurrenceQueryAdapters {
  object DataAdapter : Adapter<PreviousLeaderboardOccurrenceQuery.Data> {
    val names = listOf("ngpLeaderboard_previousOccurrence")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.Data {
      var ngpLeaderboard: PreviousLeaderboardOccurrenceQuery.NgpLeaderboard_previousOccurrence? = null
      while (true) {
        when (reader.selectName(names)) {
          // nullable() turns a JSON null into a null field. There is no missingField check, so an
          // absent key also leaves the field null.
          0 -> ngpLeaderboard = NgpLeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreviousLeaderboardOccurrenceQuery.Data(
        ngpLeaderboard_previousOccurrence = ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.Data) {
      writer.name("ngpLeaderboard_previousOccurrence")

      NgpLeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }
  }

  object NgpLeaderboardAdapter : Adapter<PreviousLeaderboardOccurrenceQuery.NgpLeaderboard_previousOccurrence> {
    val names = listOf("__typename")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.NgpLeaderboard_previousOccurrence {
      var typename: String? = null
      var onNGPLeaderboard: PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard? = null
      while (true) {
        when (reader.selectName(names)) {
          // Only __typename is listed, so this pass reads just the type name. The fragment's own
          // fields are read after the rewind below.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        // Unlike the other adapters, a missing __typename throws IllegalStateException here
        // directly, because the type name decides whether the fragment is read.
        throw IllegalStateException("__typename was not found")
      }
      // Only read the inline fragment when the typename matches NGPLeaderboard
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.rewind() must come before the fragment read so that reading continues from the same
        // reader.
        reader.rewind()
        onNGPLeaderboard = NamedEntriesAdapter.fromJson(reader, customScalarAdapters)
      }

      // When the type check above is false, onNGPLeaderboard stays null and only __typename is
      // kept.
      return PreviousLeaderboardOccurrenceQuery.NgpLeaderboard_previousOccurrence(
        __typename = typename,
        onNGPLeaderboard = onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.NgpLeaderboard_previousOccurrence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val onNGPLeaderboard = value.onNGPLeaderboard
      // The fragment's name and topEntries go into the same object only when the fragment was
      // present, matching the flat layout fromJson reads.
      if (onNGPLeaderboard != null) {
        NamedEntriesAdapter.toJson(writer, customScalarAdapters, onNGPLeaderboard)
      }
    }
  }

  object NamedEntriesAdapter : Adapter<PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard> {
    val names = listOf("name", "topEntries")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard {
      var name: String? = null
      var topEntries: PreviousLeaderboardOccurrenceQuery.TopEntries? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // topEntries is nullable and not checked afterwards, while name is required. The
          // buffered obj(true) lets TopEntryAdapter rewind inside this object.
          1 -> topEntries = TopEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
          missingField(reader, "name")
      }

      return PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard(
        name = name,
        topEntries = topEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      TopEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  object TopEntryAdapter : Adapter<PreviousLeaderboardOccurrenceQuery.TopEntries> {
    val names = listOf("__typename")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaderboardOccurrenceQuery.TopEntries {
      var typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here the rewind happens for every typename, with no type check, so the connection fragment
      // is always parsed from the start of this object.
      reader.rewind()
      val fragment = EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment read, so a missing __typename is reported only after
      // the connection fields have been parsed.
      if (typename == null) {
          missingField(reader, "__typename")
      }

      return PreviousLeaderboardOccurrenceQuery.TopEntries(
        __typename = typename,
        leaderboardEntries = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PreviousLeaderboardOccurrenceQuery.TopEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields directly after __typename, without a nested name, matching
      // how fromJson reads them from the same object.
      EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
