/*
 * Reads and writes the nested JSON of the current-platform-game query. The Data root holds one
 * optional ngpCurrentPlatformGame object, which holds an optional release status and optional
 * sunset, signup-config and game objects; the game in turn holds optional artwork. Each fromJson
 * loops over its object's fields, matches each name to its position in names, hands the value to
 * the child adapter, and builds the model once the loop ends. Child objects go through obj() for
 * their braces and nullable() for JSON null. Each toJson writes the same fields in names order
 * without braces of its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery as CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SessionEnded as ReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.c.GameTrialStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SessionEndedAdapter as ReleaseStatusAdapter

object CurrentPlatformGameQueryAdapters {
  object ArtworkAdapter : Adapter<CurrentPlatformGameQuery.Artwork> {
    /**
     * The positions in this list are the indices the when branches in fromJson match on, so
     * reordering the list means reordering the branches too.
     */
    val names: List<kotlin.String> = listOf("url", "key")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.Artwork {
      var url: kotlin.String? = null
      var key: kotlin.String? = null
      while (true) {
        // selectName gives the position of the next field name in names. Any result outside the
        // listed branches, as when the object has no more fields, falls to else and stops the
        // loop.
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an empty object {} yields Artwork(url = null, key = null).
      return CurrentPlatformGameQuery.Artwork(
        url = url,
        key = key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Entry point for the whole query result. It nests ReleaseAdapter, which in turn nests
   * SunsetAdapter, TrialStatusAdapter and GameAdapter.
   */
  object CurrentPlatformGameAdapter : Adapter<CurrentPlatformGameQuery.Data> {
    val names: List<kotlin.String> = listOf("ngpCurrentPlatformGame")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.Data {
      var ngpCurrentPlatformGame: CurrentPlatformGameQuery.NgpCurrentPlatformGame? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj() supplies the object braces around ReleaseAdapter, and nullable() turns a JSON
          // null into a null field, so {"ngpCurrentPlatformGame": null} gives Data(null).
          0 -> ngpCurrentPlatformGame = ReleaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlatformGameQuery.Data(
        ngpCurrentPlatformGame = ngpCurrentPlatformGame
      )
    }

    /**
     * Writes the field name and value only. The braces of the root object come from whoever calls
     * this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.Data) {
      writer.name("ngpCurrentPlatformGame")
      ReleaseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
    }
  }

  object GameAdapter : Adapter<CurrentPlatformGameQuery.Game> {
    val names: List<kotlin.String> = listOf("gameId", "title", "artwork", "hasBeenPlayed")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.Game {
      // gameId and hasBeenPlayed are required and checked after the loop. title and artwork may
      // stay null.
      var gameId: kotlin.Int? = null
      var title: kotlin.String? = null
      var artwork: CurrentPlatformGameQuery.Artwork? = null
      var hasBeenPlayed: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> hasBeenPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"gameId": 7, "hasBeenPlayed": true} gives Game(7, null, null, true).
      // Dropping hasBeenPlayed instead makes missingField throw rather than return a partial Game.
      return CurrentPlatformGameQuery.Game(
        gameId = gameId ?: missingField(reader, "gameId"),
        title = title,
        artwork = artwork,
        hasBeenPlayed = hasBeenPlayed ?: missingField(reader, "hasBeenPlayed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.Game) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("hasBeenPlayed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPlayed)
    }
  }

  /**
   * Reads the object under ngpCurrentPlatformGame. All four fields are optional, so an absent or
   * null child leaves its property null.
   */
  object ReleaseAdapter : Adapter<CurrentPlatformGameQuery.NgpCurrentPlatformGame> {
    val names: List<kotlin.String> = listOf("ngpReleaseStatus", "ngpGameSunset", "ngpSignupConfig", "game")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.NgpCurrentPlatformGame {
      // The locals exists and number hold the release status and the signup config; the
      // constructor call maps them to ngpReleaseStatus and ngpSignupConfig.
      var exists: ReleaseStatus? = null
      var gameSunset: CurrentPlatformGameQuery.NgpGameSunset? = null
      var number: CurrentPlatformGameQuery.NgpSignupConfig? = null
      var game: CurrentPlatformGameQuery.Game? = null
      while (true) {
        when (reader.selectName(names)) {
          // The release status is read straight through its own adapter with nullable() and no
          // obj() wrapper, unlike the three object-valued fields below.
          0 -> exists = ReleaseStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> gameSunset = SunsetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> number = TrialStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlatformGameQuery.NgpCurrentPlatformGame(
        ngpReleaseStatus = exists,
        ngpGameSunset = gameSunset,
        ngpSignupConfig = number,
        game = game
      )
    }

    /**
     * Writes the four fields in the same order as names. A null child is written as JSON null
     * through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.NgpCurrentPlatformGame) {
      writer.name("ngpReleaseStatus")
      ReleaseStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpReleaseStatus)
      writer.name("ngpGameSunset")
      SunsetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpGameSunset)
      writer.name("ngpSignupConfig")
      TrialStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpSignupConfig)
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object SunsetAdapter : Adapter<CurrentPlatformGameQuery.NgpGameSunset> {
    val names: List<kotlin.String> = listOf("ngpSunsetDate", "ngpDisplaySunsetWarning")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.NgpGameSunset {
      // The sunset date is kept as whatever untyped value NullableAnyAdapter yields; nothing here
      // parses it into a date type.
      var expiry: kotlin.Any? = null
      var exists: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(names)) {
          // Both sunset fields use nullable adapters and are never checked with missingField, so
          // {} yields NgpGameSunset(null, null).
          0 -> expiry = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> exists = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlatformGameQuery.NgpGameSunset(
        ngpSunsetDate = expiry,
        ngpDisplaySunsetWarning = exists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.NgpGameSunset) {
      writer.name("ngpSunsetDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ngpSunsetDate)
      writer.name("ngpDisplaySunsetWarning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ngpDisplaySunsetWarning)
    }
  }

  /**
   * Reads ngpSignupConfig, whose only field is the trial status.
   */
  object TrialStatusAdapter : Adapter<CurrentPlatformGameQuery.NgpSignupConfig> {
    val names: List<kotlin.String> = listOf("gameTrialStatus")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.NgpSignupConfig {
      var gameTrialStatus: NGP_GameTrialStatus? = null
      while (true) {
        when (reader.selectName(names)) {
          // nullable() lets a JSON null trial status come through as null instead of reaching
          // GameTrialStatusAdapter.
          0 -> gameTrialStatus = GameTrialStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlatformGameQuery.NgpSignupConfig(
        gameTrialStatus = gameTrialStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQuery.NgpSignupConfig) {
      writer.name("gameTrialStatus")
      GameTrialStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.gameTrialStatus)
    }
  }
}
