/*
 * Parses and writes the response of LeaderboardMoreEntriesForwardQuery, aliased here as
 * NgpLeaderboardOperation. Data passes down four nested adapters: LeaderboardAdapter reads the
 * nullable ngpLeaderboard object, and ItemAdapter reads its __typename and decides whether the
 * NGPLeaderboard-only fields apply. EntriesAdapter then reads name and moreEntries, and
 * DiffAdapter hands the moreEntries object to EntityConnectionAdapters.ConnectionAdapter as a
 * fragment. ItemAdapter and DiffAdapter both rewind the reader to read one object twice, which
 * needs the parent to wrap them in obj(true) so the object is buffered. toJson walks the same
 * chain in the same order.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityConnectionAdapters
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery as NgpLeaderboardOperation

object NgpLeaderboardResponseAdapter {
  object LeaderboardAdapter : Adapter<NgpLeaderboardOperation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.Data {
      var ngpLeaderboard: NgpLeaderboardOperation.NgpLeaderboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. A missing key also leaves the value
          // null, so unlike the other adapters no missingField check follows.
          0 -> ngpLeaderboard =
              ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLeaderboardOperation.Data(
          ngpLeaderboard = ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.Data) {
      writer.name("ngpLeaderboard")
      ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  /**
   * Resolves an inline fragment by type: every parsed object keeps its __typename, but
   * onNGPLeaderboard is filled only when the type condition holds.
   */
  object ItemAdapter : Adapter<NgpLeaderboardOperation.NgpLeaderboard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.NgpLeaderboard {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException right here, since the type test below
      // cannot run without it.
      typeName = typeName ?: throw IllegalStateException("__typename was not found")
      var onNGPLeaderboard: NgpLeaderboardOperation.OnNGPLeaderboard? = null
      // The leaderboard fields are only read for objects of type NGPLeaderboard
      if(possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: when __typename is NGPLeaderboard, the reader goes back to the start of the
        // object and EntriesAdapter reads name and moreEntries. Any other type name leaves
        // onNGPLeaderboard null and those keys unread.
        reader.rewind()
        onNGPLeaderboard = EntriesAdapter.fromJson(reader, customScalarAdapters)
      }
      return NgpLeaderboardOperation.NgpLeaderboard(
          __typename = typeName,
          onNGPLeaderboard = onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment's fields are written only when it was parsed, so an object of another
      // type is written as just __typename.
      value.onNGPLeaderboard?.let { EntriesAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object EntriesAdapter : Adapter<NgpLeaderboardOperation.OnNGPLeaderboard> {
    /**
     * Indices follow this list: 0 selects name and 1 selects moreEntries.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.OnNGPLeaderboard {
      var name: String? = null
      var moreEntries: NgpLeaderboardOperation.MoreEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the moreEntries object so that DiffAdapter can rewind over it.
          1 -> moreEntries = DiffAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required and fails through missingField when absent, while moreEntries may stay
      // null.
      return NgpLeaderboardOperation.OnNGPLeaderboard(
          name = name ?: missingField(reader, "name"),
          moreEntries = moreEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      DiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
  }

  object DiffAdapter : Adapter<NgpLeaderboardOperation.MoreEntries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.MoreEntries {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again
      reader.rewind()
      // After the rewind, ConnectionAdapter reads the leaderboard entries fragment from the same
      // moreEntries object.
      val leaderboardEntriesFragment = EntityConnectionAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)
      return NgpLeaderboardOperation.MoreEntries(
          __typename = typeName ?: missingField(reader, "__typename"),
          leaderboardEntries = leaderboardEntriesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.MoreEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object as __typename, with no name call of their own.
      EntityConnectionAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
