/*
 * Converts a game summary fragment to and from JSON, combining its own fields with two spread
 * fragments that share the same JSON object. Entity.fromJson first reads its listed keys, then
 * rewinds the reader twice so the metrics and session adapters can each parse the object again,
 * and only then enforces the three required keys. toJson writes its own fields and lets the spread
 * adapters add their keys to the same open object, with no nested key. DisplayName handles each
 * element of the tags list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary as GameFragment

object GameFragmentAdapter {
  object Entity : Adapter<GameFragment> {
    /**
     * selectName returns positions in this list, and the branches below match them one to one, so
     * the order must not change on one side only.
     */
    val names: List<String> = listOf("__typename", "gameId", "unifiedEntityId", "title", "tags")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GameFragment {
      var __typename: String? = null
      var gameId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      var tags: List<GameFragment.Tag?>? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The inner nullable() allows null elements and the outer one allows the whole list to
          // be null, which gives List<Tag?>?; obj() supplies the braces for each element.
          4 -> tags = DisplayName.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each spread fragment reads the same object again from its start
      reader.rewind()
      val metrics = MetricsFragmentAdapter.Metrics.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val session = SubGameFragmentAdapters.SubGameFragmentAdapter.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing by throwing, so after these checks Kotlin smart-casts the
      // three values to non-null for the constructor. Because the checks run after both spread
      // reads, an error from either spread adapter is raised before a missing own field is
      // reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (gameId == null) {
        missingField(reader, "gameId")
      }
      if (unifiedEntityId == null) {
        missingField(reader, "unifiedEntityId")
      }

      return GameFragment(__typename, gameId, unifiedEntityId, title, tags, metrics, session
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("tags")
      DisplayName.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      // No name() call comes first because a spread fragment's keys belong to this same object;
      // the spread adapter writes them directly into it.
      MetricsFragmentAdapter.Metrics.toJson(writer, customScalarAdapters, value.metrics)

      SubGameFragmentAdapters.SubGameFragmentAdapter.toJson(writer, customScalarAdapters, value.session)
    }
  }

  object DisplayName : Adapter<GameFragment.Tag> {
    val names: List<String> = listOf("displayName")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GameFragment.Tag {
      var displayName: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameFragment.Tag(
        displayName = displayName
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameFragment.Tag
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
