/*
 * Converts the CurrentGameBillboardQuery response between JSON and its Kotlin data classes, using
 * one nested adapter object per level: Session, then the current platform game, then its Game and
 * hero image, with gateway request details beside them. Each fromJson collects values into local
 * nullable variables while selectName matches keys against its FIELDS list, then builds the data
 * class, calling missingField for required values that never appeared. Each toJson writes the same
 * keys in FIELDS order. Nested objects go to the child adapter wrapped in obj(), and also in
 * nullable() where null is allowed.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery.Game
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery.HeroImageAsset as HeroImage
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery.NgpCurrentPlatformGame as PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery.Data as Session
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CurrentPlatformGameOperationAdapter {
  object SessionAdapter : JsonAdapter<Session> {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson match that number, so reordering the keys means renumbering the branches.
     */
    val FIELDS = listOf(
        "ngpCurrentPlatformGame",
        "gatewayRequestDetails"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Session {
      var _ngpCurrentPlatformGame: PlatformGame? = null
      var _gatewayRequestDetails: GatewayRequestDetails? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop. Keys that never arrive keep their null
        // defaults, which Session accepts because both of its fields are nullable.
        when (reader.selectName(FIELDS)) {
          // obj() handles the surrounding JSON object for the child adapter, and nullable() lets a
          // JSON null become a null ngpCurrentPlatformGame instead of reaching
          // PlatformGameAdapter.
          0 
          -> _ngpCurrentPlatformGame = PlatformGameAdapter.obj()
          .nullable().fromJson(reader, customScalarAdapters)
          1 
          -> _gatewayRequestDetails = GatewayRequestDetailsAdapter.obj()
          .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Session(
        ngpCurrentPlatformGame = _ngpCurrentPlatformGame,
        gatewayRequestDetails = _gatewayRequestDetails
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Session) {
      // Both keys are always written, so a null field appears as an explicit JSON null rather than
      // being left out.
      writer.name("ngpCurrentPlatformGame")
      
      PlatformGameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.
          ngpCurrentPlatformGame)
      writer.name("gatewayRequestDetails")
      
      GatewayRequestDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.gatewayRequestDetails)
    }
  }

  object PlatformGameAdapter : JsonAdapter<PlatformGame> {
    /**
     * With a single key, selectName yields 0 only for "game", and any other result ends the read
     * loop.
     */
    val FIELDS = listOf(
        "game"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformGame {
      var _game: Game? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _game = GameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PlatformGame(
        game = _game
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformGame) {
      writer.name("game")
      
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object GameAdapter : JsonAdapter<Game> {
    val FIELDS = listOf(
        "gameId",
        "unifiedEntityId",
        "heroImageAsset"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
      var _gameId: Int? = null
      var _unifiedEntityId: String? = null
      var _heroImageAsset: HeroImage? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          // gameId and unifiedEntityId use non-nullable adapters and are required below; only
          // heroImageAsset may be absent or null.
          0 
          -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 
          -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 
          -> _heroImageAsset = HeroImageAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If a required key never appeared, for example in a game object that holds only
      // heroImageAsset, missingField raises an error naming that key instead of returning a
      // partial Game.
      return Game(
        gameId = _gameId ?: missingField(reader, "gameId"),
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        heroImageAsset = _heroImageAsset
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
      writer.name("gameId")
      
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("unifiedEntityId")
      
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("heroImageAsset")
      
      HeroImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.
          heroImageAsset)
    }
  }

  object HeroImageAdapter : JsonAdapter<HeroImage> {
    val FIELDS = listOf(
        "url",
        "key"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroImage {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          // Both url and key are read through NullableStringAdapter, so a JSON null or a missing
          // key leaves the value null, and HeroImage builds without a missingField check.
          0 
          -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 
          -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroImage(
        url = _url,
        key = _key
            )
    }

    /**
     * Null values are written explicitly under their keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeroImage) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  object GatewayRequestDetailsAdapter : JsonAdapter<GatewayRequestDetails> {
    val FIELDS = listOf(
        "__typename",
        "requestId"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GatewayRequestDetails {
      var __typename: String? = null
      var _requestId: String? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 
          -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename fails here through missingField, while a missing requestId
      // stays null.
      return GatewayRequestDetails(
        __typename = __typename ?: missingField(reader, "__typename"),
        requestId = _requestId
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GatewayRequestDetails) {
      writer.name("__typename")
      
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("requestId")
      
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
