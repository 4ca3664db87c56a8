package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameOperation.GatewayRequestDetails
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameOperation.Game
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameOperation.HeroImage
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameOperation.PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameOperation.Session
import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils

/**
 * Readers and writers for the current platform game response. Each nested object has its own
 * adapter. Adapters.obj adds the surrounding object braces, so each toJson writes only the keys.
 */
object CurrentPlatformGameOperationAdapter {
  object SessionAdapter : JsonAdapter<Session> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position. Reordering or inserting a name without renumbering the branches would put values
     * into the wrong fields.
     */
    val FIELDS = listOf(
        "ngpCurrentPlatformGame",
        "gatewayRequestDetails"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Session {
      var _ngpCurrentPlatformGame: PlatformGame? = null
      var _gatewayRequestDetails: GatewayRequestDetails? = null
      // Any result that is not a listed index ends the loop. The object is then built from
      // whatever was read, and fields never seen stay null.
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _ngpCurrentPlatformGame = Adapters.nullable(Adapters.
          obj(PlatformGameAdapter)).fromJson(reader, customScalarAdapters)
          1 
          -> _gatewayRequestDetails = Adapters.nullable(Adapters.
          obj(GatewayRequestDetailsAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Session(
        ngpCurrentPlatformGame = _ngpCurrentPlatformGame,
        gatewayRequestDetails = _gatewayRequestDetails
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Session) {
      // Both keys are always written, in FIELDS order. A null value is written as an explicit JSON
      // null, not left out.
      writer.name("ngpCurrentPlatformGame")
      
      Adapters.nullable(Adapters.obj(PlatformGameAdapter)).toJson(writer, customScalarAdapters, value.
          ngpCurrentPlatformGame)
      writer.name("gatewayRequestDetails")
      
      Adapters.nullable(Adapters.obj(GatewayRequestDetailsAdapter)).toJson(writer, customScalarAdapters,
          value.gatewayRequestDetails)
    }
  }

  object PlatformGameAdapter : JsonAdapter<PlatformGame> {
    val FIELDS = listOf(
        "game"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformGame {
      var _game: Game? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _game = Adapters.nullable(Adapters.obj(GameAdapter)).fromJson(reader,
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
      
      Adapters.nullable(Adapters.obj(GameAdapter)).toJson(writer, customScalarAdapters, value.game)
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
          // Read without a nullable wrapper, unlike the other fields, so a number is expected
          // here.
          0 
          -> _gameId = Adapters.int.fromJson(reader, customScalarAdapters)
          1 
          -> _unifiedEntityId = Adapters.string.fromJson(reader, customScalarAdapters)
          2 
          -> _heroImageAsset = Adapters.nullable(Adapters.obj(HeroImageAdapter)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // gameId and unifiedEntityId are required: if either key never appeared, missingField is
      // called instead of building a Game. heroImageAsset may be absent or null.
      return Game(
        gameId = _gameId ?: JsonFieldUtils.missingField(reader, "gameId"),
        unifiedEntityId = _unifiedEntityId ?: JsonFieldUtils.missingField(reader, "unifiedEntityId"),
        heroImageAsset = _heroImageAsset
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
      writer.name("gameId")
      
      Adapters.int.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("unifiedEntityId")
      
      Adapters.string.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("heroImageAsset")
      
      Adapters.nullable(Adapters.obj(HeroImageAdapter)).toJson(writer, customScalarAdapters, value.
          heroImageAsset)
    }
  }

  object HeroImageAdapter : JsonAdapter<HeroImage> {
    val FIELDS = listOf(
        "url",
        "key"
        )

    /**
     * Both url and key are optional, so a HeroImage with every field null can be built, for
     * example from an empty object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroImage {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _url = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          1 
          -> _key = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroImage(
        url = _url,
        key = _key
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeroImage) {
      writer.name("url")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.key)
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
          -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          1 
          -> _requestId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required and checked only after the whole object has been read. requestId
      // may be missing or null.
      return GatewayRequestDetails(
        __typename = __typename ?: JsonFieldUtils.missingField(reader, "__typename"),
        requestId = _requestId
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GatewayRequestDetails) {
      writer.name("__typename")
      
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("requestId")
      
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
