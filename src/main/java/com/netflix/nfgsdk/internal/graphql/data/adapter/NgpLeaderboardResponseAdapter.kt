package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpLeaderboardOperation
import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils
import adapters.TypeConditions

object NgpLeaderboardResponseAdapter {
  /**
   * ngpLeaderboard may be absent or JSON null, and either way the result holds null instead of
   * failing.
   */
  object LeaderboardAdapter : JsonAdapter<NgpLeaderboardOperation.LeaderboardData> {
    val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.LeaderboardData {
      var ngpLeaderboard: NgpLeaderboardOperation.NgpLeaderboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpLeaderboard =
              Adapters.nullable(Adapters.obj(ItemAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpLeaderboardOperation.LeaderboardData(
          ngpLeaderboard = ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.LeaderboardData) {
      writer.name("ngpLeaderboard")
      Adapters.nullable(Adapters.obj(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  /**
   * Reads __typename first, and its value decides whether the NGPLeaderboard fields are read at
   * all.
   */
  object ItemAdapter : JsonAdapter<NgpLeaderboardOperation.NgpLeaderboard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.NgpLeaderboard {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename throws IllegalStateException here, because
      // the type check below needs its value.
      typeName = typeName ?: throw IllegalStateException("__typename was not found")
      var onNGPLeaderboard: NgpLeaderboardOperation.OnNGPLeaderboard? = null
      // The leaderboard fields are only read for objects of type NGPLeaderboard
      if(TypeConditions.typeMatches(TypeConditions.possibleTypes("NGPLeaderboard"), customScalarAdapters.c,
          typeName, customScalarAdapters.d, null)) {
        reader.skipValue()
        onNGPLeaderboard = EntriesAdapter.fromJson(reader, customScalarAdapters)
      }
      // When the type check fails, onNGPLeaderboard stays null and only the typename is returned.
      return NgpLeaderboardOperation.NgpLeaderboard(
          typename = typeName,
          onNGPLeaderboard = onNGPLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.NgpLeaderboard) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.typename)
      // The NGPLeaderboard fields are written into the same object only when present, which
      // matches the type check on read.
      value.onNGPLeaderboard?.let { EntriesAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object EntriesAdapter : JsonAdapter<NgpLeaderboardOperation.OnNGPLeaderboard> {
    /**
     * name is required and moreEntries is optional, and both are read from the object that also
     * holds __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.OnNGPLeaderboard {
      var name: String? = null
      var moreEntries: NgpLeaderboardOperation.MoreEntries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
          1 -> moreEntries = Adapters.nullable(Adapters.obj(DiffAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name goes to JsonFieldUtils.missingField, while an absent or null moreEntries is
      // kept as null.
      return NgpLeaderboardOperation.OnNGPLeaderboard(
          name = name ?: JsonFieldUtils.missingField(reader, "name"),
          moreEntries = moreEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.OnNGPLeaderboard) {
      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      Adapters.nullable(Adapters.obj(DiffAdapter, true)).toJson(writer, customScalarAdapters, value.moreEntries)
    }
  }

  /**
   * Pairs __typename with the leaderboard entries fragment that comes from the same JSON object.
   */
  object DiffAdapter : JsonAdapter<NgpLeaderboardOperation.MoreEntries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardOperation.MoreEntries {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again
      reader.skipValue()
      val leaderboardEntriesFragment = LeaderboardEntriesFragmentAdapters.Fragment.fromJson(reader, customScalarAdapters)
      return NgpLeaderboardOperation.MoreEntries(
          typename = typeName ?: JsonFieldUtils.missingField(reader, "__typename"),
          leaderboardEntriesFragment = leaderboardEntriesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardOperation.MoreEntries) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields follow __typename in the same object and have no key of their own.
      LeaderboardEntriesFragmentAdapters.Fragment.toJson(writer, customScalarAdapters, value.leaderboardEntriesFragment)
    }
  }
}
