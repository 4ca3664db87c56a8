/*
 * Converts the JSON of a PinotGameDetailPageQuery response to and from its Data, Game and Page
 * objects. MetricsAdapter reads the optional games list and passes each non-null element to
 * GameAdapter. GameAdapter reads __typename and unifiedEntityId, then rewinds so PageAdapter
 * builds the Page from that same JSON object rather than from a nested key. PageAdapter does the
 * same, rewinding before each of its six fragment adapters so every fragment sees the whole
 * object. No adapter here opens or closes an object itself, so nested adapters add their fields to
 * whichever object is already open.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils

/**
 * Contains JSON adapters for the [PinotGameDetailPageQuery.Data] object.
 */
object NetflixAppPlatformNetflixAppPlatformImpl {
  /**
   * Reads and writes the top-level Data, whose only field is the games list.
   */
  object MetricsAdapter : JsonAdapter<PinotGameDetailPageQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        PinotGameDetailPageQuery.Data {
      // Stays null when the response has no games key, and Data then holds a null list instead of
      // failing.
      var games: List<PinotGameDetailPageQuery.Game?>? = null
      while (true) {
        // selectName gives the position of the next recognised name in FIELD_NAMES; any other
        // result, including the end of the object, leaves the loop through else.
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.MetricsAdapter.FIELD_NAMES)) {
          // The list and each of its elements may be null, so a games array of one game object and
          // one null gives a two-entry list whose second entry is null. Elements are wrapped with
          // obj(..., true) because GameAdapter and PageAdapter rewind inside each element.
          0 -> games =
              Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.GameAdapter,
                  true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotGameDetailPageQuery.Data(
              games = games
          )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotGameDetailPageQuery.Data
    ) {
      // The writer uses the same nested nullable/list/obj wrappers as fromJson, so a written value
      // has the shape fromJson expects.
      writer.name("games")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.GameAdapter, true))))
          .toJson(writer, customScalarAdapters, value.games)
    }

    /**
     * The when branches in fromJson are keyed by positions in this list, so its order must match
     * them.
     */
    val FIELD_NAMES: List<String> = listOf(
        "games"
    )
  }

  object GameAdapter : JsonAdapter<PinotGameDetailPageQuery.Game> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PinotGameDetailPageQuery.Game {
      // Both fields start null so a missing key can be detected after the loop. For example, an
      // object with only __typename ends with unifiedEntityId still null and goes to missingField.
      var _typename: String? = null
      var unifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.GameAdapter.FIELD_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unifiedEntityId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of the current Game object, so the Page is built from the
      // Game's own keys and not from a nested page key.
      reader.rewind()
      val page = com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.PageAdapter.fromJson(reader, customScalarAdapters)

      // The two required strings fall through to JsonFieldUtils.missingField when absent, while
      // page is used exactly as PageAdapter returned it.
      return PinotGameDetailPageQuery.Game(
          __typename = _typename ?: JsonFieldUtils.missingField(reader, "__typename"),
          unifiedEntityId = unifiedEntityId ?: JsonFieldUtils.missingField(reader, "unifiedEntityId"),
          page = page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PinotGameDetailPageQuery.Game) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unifiedEntityId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

      // PageAdapter writes its fields straight into the Game object, which matches how fromJson
      // reads the Page from that same object.
      com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.PageAdapter.toJson(writer, customScalarAdapters, value.page)
    }

    /**
     * Position 0 is __typename and position 1 is unifiedEntityId, matching the two when branches
     * in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "unifiedEntityId"
    )
  }

  object PageAdapter : JsonAdapter<PinotGameDetailPageQuery.Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PinotGameDetailPageQuery.Page {
      // This is the only field PageAdapter reads itself; every other part of the Page comes from
      // the fragment adapters below.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetflixAppPlatformNetflixAppPlatformImpl.PageAdapter.FIELD_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment is read from the same object after rewinding the reader.
      reader.rewind()

      // Each fragment adapter starts at the beginning of the same object and picks its own keys
      // out of that one shared set of fields.
      val matchMetadata = com.netflix.nfgsdk.internal.graphql.data.fragment.MatchMetadataAdapters.CompositeMetrics.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameStatusMetadata = com.netflix.nfgsdk.internal.graphql.data.fragment.GameStatusMetadataAdapters.CompositeMetrics.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val match = com.netflix.nfgsdk.internal.graphql.data.fragment.MatchAdapters.MatchAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val matchStartCondition = com.netflix.nfgsdk.internal.graphql.data.fragment.MatchStartConditionAdapters.MatchStartConditionAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val matchEndCondition = com.netflix.nfgsdk.internal.graphql.data.fragment.MatchEndConditionAdapters.MatchEndConditionAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val maps = com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetricsCollector.MapsAdapter.fromJson(reader, customScalarAdapters)

      // __typename is required here too; the six fragment values are passed through unchanged.
      return PinotGameDetailPageQuery.Page(
          __typename = _typename ?: JsonFieldUtils.missingField(reader, "__typename"),
          matchMetadata = matchMetadata,
          gameStatusMetadata = gameStatusMetadata,
          match = match,
          matchStartCondition = matchStartCondition,
          matchEndCondition = matchEndCondition,
          maps = maps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PinotGameDetailPageQuery.Page) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters append to the same open object after __typename, in the same order
      // fromJson reads them.
      com.netflix.nfgsdk.internal.graphql.data.fragment.MatchMetadataAdapters.CompositeMetrics.toJson(writer, customScalarAdapters, value.matchMetadata)

      com.netflix.nfgsdk.internal.graphql.data.fragment.GameStatusMetadataAdapters.CompositeMetrics.toJson(writer, customScalarAdapters, value.gameStatusMetadata)

      com.netflix.nfgsdk.internal.graphql.data.fragment.MatchAdapters.MatchAdapter.toJson(writer, customScalarAdapters, value.match)

      com.netflix.nfgsdk.internal.graphql.data.fragment.MatchStartConditionAdapters.MatchStartConditionAdapter.toJson(writer, customScalarAdapters, value.matchStartCondition)

      com.netflix.nfgsdk.internal.graphql.data.fragment.MatchEndConditionAdapters.MatchEndConditionAdapter.toJson(writer, customScalarAdapters, value.matchEndCondition)

      com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetricsCollector.MapsAdapter.toJson(writer, customScalarAdapters, value.maps)
    }

    val FIELD_NAMES: List<String> = listOf(
        "__typename"
    )
  }
}
