/*
 * Reads and writes the response of LeaderboardPreviousOccurrence, whose nested objects have
 * type-conditional parts. Data reads the nullable ngpLeaderboard_previousOccurrence object.
 * NgpLeaderboardPreviousOccurrence first reads only __typename, then, if that type matches
 * NGPLeaderboard, rewinds and reads the same object again with OnNGPLeaderboard for name and
 * playerCentricEntries. PlayerCentricEntries uses the same two-pass pattern and hands the object
 * to EntityConnectionAdapters.ConnectionAdapter when the type is NGPLeaderboard_EntriesConnection.
 * These rewinds rely on the parent opening the objects with obj(true), which buffers them. On
 * output, fragment fields go into the same object after __typename, not under a name of their own.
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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery as LeaderboardPreviousOccurrence
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntriesConnectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters

object LeaderboardPreviousOccurrenceResponseAdapter {
  object Data :
      Adapter<LeaderboardPreviousOccurrence.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): LeaderboardPreviousOccurrence.Data {
      var ngpLeaderboard_previousOccurrence: LeaderboardPreviousOccurrence.NgpLeaderboard_previousOccurrence? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole object, and the rewind inside
          // NgpLeaderboardPreviousOccurrence.fromJson needs that buffered reader to read it a
          // second time.
          0 -> ngpLeaderboard_previousOccurrence =
              NgpLeaderboardPreviousOccurrence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LeaderboardPreviousOccurrence.Data(
          ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrence.Data
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      NgpLeaderboardPreviousOccurrence.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
    }

    val responseNames =
        listOf("ngpLeaderboard_previousOccurrence")
  }

  object NgpLeaderboardPreviousOccurrence :
      Adapter<LeaderboardPreviousOccurrence.NgpLeaderboard_previousOccurrence> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): LeaderboardPreviousOccurrence.NgpLeaderboard_previousOccurrence {
      var onNGPLeaderboard: LeaderboardPreviousOccurrence.OnNGPLeaderboard? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Only __typename is matched in this pass; name and playerCentricEntries are skipped
          // here and picked up by OnNGPLeaderboard after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type condition cannot be checked, so reading stops with an
      // exception instead of returning a partial object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The object is read again for the inline fragment when its type matches
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // For example, __typename "NGPLeaderboard" fills both fields, while any other typename
        // keeps onNGPLeaderboard null and returns just the typename.
        onNGPLeaderboard = OnNGPLeaderboard.fromJson(reader, customScalarAdapters)
      }

      return LeaderboardPreviousOccurrence.NgpLeaderboard_previousOccurrence(
          __typename = __typename,
          onNGPLeaderboard = onNGPLeaderboard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrence.NgpLeaderboard_previousOccurrence
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPLeaderboard != null) {
        // The fragment writes its fields with no enclosing name, so they land in the same JSON
        // object as __typename, matching how fromJson read them from one object.
        OnNGPLeaderboard.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
    }

    val responseNames = listOf(
        "__typename"
    )
  }

  object OnNGPLeaderboard :
      Adapter<LeaderboardPreviousOccurrence.OnNGPLeaderboard> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): LeaderboardPreviousOccurrence.OnNGPLeaderboard {
      var name: String? = null
      var playerCentricEntries: LeaderboardPreviousOccurrence.PlayerCentricEntries? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // This object is buffered like the outer one, because PlayerCentricEntries rewinds to
          // read its fragment.
          1 -> playerCentricEntries = PlayerCentricEntries.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required, and an absent name makes missingField throw; playerCentricEntries may
      // stay null.
      return LeaderboardPreviousOccurrence.OnNGPLeaderboard(
          name = name ?: missingField(reader, "name"),
          playerCentricEntries = playerCentricEntries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrence.OnNGPLeaderboard
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("playerCentricEntries")
      PlayerCentricEntries.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)
    }

    val responseNames = listOf(
        "name",
        "playerCentricEntries"
    )
  }

  object PlayerCentricEntries :
      Adapter<LeaderboardPreviousOccurrence.PlayerCentricEntries> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): LeaderboardPreviousOccurrence.PlayerCentricEntries {
      var leaderboardEntriesConnectionFragment: LeaderboardEntriesConnectionFragment? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The object is read again for the fragment when its type matches
      if (possibleTypes("NGPLeaderboard_EntriesConnection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The fragment adapter parses the whole connection object again, __typename included, and
        // the result is stored in the model field leaderboardEntries.
        leaderboardEntriesConnectionFragment =
            EntityConnectionAdapters.ConnectionAdapter.fromJson(reader,
            customScalarAdapters)
      }

      return LeaderboardPreviousOccurrence.PlayerCentricEntries(
          __typename = __typename,
          leaderboardEntries = leaderboardEntriesConnectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrence.PlayerCentricEntries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.leaderboardEntries != null) {
        // Connection fields follow __typename inside one object here too, the same flattening as
        // in NgpLeaderboardPreviousOccurrence.toJson.
        EntityConnectionAdapters.ConnectionAdapter.toJson(writer,
            customScalarAdapters, value.leaderboardEntries)
      }
    }

    val responseNames = listOf(
        "__typename"
    )
  }
}
