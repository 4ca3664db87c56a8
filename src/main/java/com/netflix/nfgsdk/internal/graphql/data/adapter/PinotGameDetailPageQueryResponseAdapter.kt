/*
 * Converts the pinotGameDetailPage response between JSON and PinotGameDetailPageQuery objects.
 * DataAdapter reads an optional games array and hands each element to a buffered GameAdapter.
 * GameAdapter takes __typename and unifiedEntityId, then rewinds and passes the same object to
 * OnGameAdapter. OnGameAdapter rewinds before each of its six fragment adapters, so each one scans
 * the game object from its first key. Writing puts every fragment's keys into the one game object
 * after __typename and unifiedEntityId.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboardAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetailsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfoAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailerAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetricsCollector

/**
 * The pinotGameDetailPage response: games { __typename unifiedEntityId ... on Game { __typename
 * ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } }.
 * No file held it (c/NetflixAppPlatformNetflixAppPlatformImpl reads another page). Each game is buffered, so
 * that every fragment reads the same object again from its start.
 */
object PinotGameDetailPageQueryResponseAdapter {
  object DataAdapter : Adapter<PinotGameDetailPageQuery.Data> {
    private val names: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Data {
      var games: List<PinotGameDetailPageQuery.Game>? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers each game so its adapters can rewind. nullable() lets a null games
          // array through as null; the elements themselves are not nullable.
          0 -> games = GameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing games key is accepted and gives null.
      return PinotGameDetailPageQuery.Data(games)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Data) {
      writer.name("games")
      GameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  object GameAdapter : Adapter<PinotGameDetailPageQuery.Game> {
    /**
     * Index 0 is __typename and index 1 is unifiedEntityId in the when below; reordering this list
     * means changing those branches too.
     */
    private val names: List<String> = listOf("__typename", "unifiedEntityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Game {
      var __typename: String? = null
      var unifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so OnGameAdapter's own loop starts from the game's first key.
      reader.rewind()
      val onGame = OnGameAdapter.fromJson(reader, customScalarAdapters)
      // The required fields are checked only after onGame is read, so an error inside a fragment
      // surfaces before a missing __typename or unifiedEntityId.
      return PinotGameDetailPageQuery.Game(
          __typename ?: missingField(reader, "__typename"),
          unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
          onGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Game) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      // OnGameAdapter is called without obj(), so it opens no object of its own and its keys land
      // in this game object.
      OnGameAdapter.toJson(writer, customScalarAdapters, value.onGame)
    }
  }

  object OnGameAdapter : Adapter<PinotGameDetailPageQuery.OnGame> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.OnGame {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind returns to the first key of the buffered game. Dropping any of them would
      // leave the next fragment adapter starting where the previous one stopped.
      reader.rewind()
      val gameDetails = GameDetailsAdapter.DetailsAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameSummary = GameFragmentAdapter.Entity.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameBillboard = GameBillboardAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameTrailer = GameTrailerAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameInstallationInfo = GameInstallationInfoAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val gameArtwork = SystemMetricsCollector.ArtworkWrapperAdapter.fromJson(reader, customScalarAdapters)
      // No typename condition is evaluated, so all six fragments are built for every game; only a
      // missing __typename fails here.
      return PinotGameDetailPageQuery.OnGame(__typename ?: missingField(reader, "__typename"), gameDetails, gameSummary,
          gameBillboard, gameTrailer, gameInstallationInfo, gameArtwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.OnGame) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragments are written in the same order fromJson reads them.
      GameDetailsAdapter.DetailsAdapter.toJson(writer, customScalarAdapters, value.gameDetails)
      GameFragmentAdapter.Entity.toJson(writer, customScalarAdapters, value.gameSummary)
      GameBillboardAdapter.toJson(writer, customScalarAdapters, value.gameBillboard)
      GameTrailerAdapter.toJson(writer, customScalarAdapters, value.gameTrailer)
      GameInstallationInfoAdapter.toJson(writer, customScalarAdapters, value.gameInstallationInfo)
      SystemMetricsCollector.ArtworkWrapperAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
  }
}
