/*
 * Converts the presence part of a GraphQL response, aliased here as SendEvent, to and from JSON.
 * The adapters form a chain: SendEventAdapter reads presence through PresenceAdapter, which reads
 * app through GameHolderAdapter, which reads game through GameAdapter. Each nested object is
 * wrapped in obj().nullable(), so a JSON null at any level becomes a null property. Game.gameId is
 * the only required field, and writing mirrors reading by emitting every key, nulls included.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields as SendEvent
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter

/**
 * JSON adapters for the [SendEvent] fragment and its nested objects.
 */
object SendEventResponseAdapter {
  /**
   * Reads the outer object; if the presence key never appears, presence is left null and no error
   * is raised.
   */
  object SendEventAdapter : Adapter<SendEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent {
      var presence: SendEvent.Presence? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> presence = PresenceAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendEvent(presence = presence )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent
    ) {
      writer.name("presence")
      PresenceAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.presence)
    }

    public val sizeHint: Int = 8
  }

  object PresenceAdapter : Adapter<SendEvent.Presence> {
    /**
     * The order of this list sets the indexes 0 to 2 that fromJson matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "app", "activeAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.Presence {
      var status: PresenceStatus? = null
      var app: SendEvent.App? = null
      // activeAt stays untyped: NullableAnyAdapter reads whatever JSON value is there, and toJson
      // writes that value back.
      var activeAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status goes through the PresenceStatus adapter wrapped in nullable(), so a JSON null
          // gives a null status.
          0 -> status = PresenceStatusAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> app = GameHolderAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendEvent.Presence(status = status,
                                app = app ,
                                activeAt = activeAt)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent.Presence
    ) {
      writer.name("status")
      PresenceStatusAdapter.nullable().toJson(writer, customScalarAdapters,
              value.status)
      writer.name("app")
      GameHolderAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.app)
      writer.name("activeAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }

    public val sizeHint: Int = 8
  }

  /**
   * Holds only the game object; a missing or null game key gives App(game = null).
   */
  object GameHolderAdapter : Adapter<SendEvent.App> {
    public val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.App {
      var game: SendEvent.Game? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendEvent.App(game = game )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent.App
    ) {
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.game)
    }

    public val sizeHint: Int = 8
  }

  object GameAdapter : Adapter<SendEvent.Game> {
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.Game {
      var gameId: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // gameId uses the non-null IntAdapter, unlike title.
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the gameId key never appears, missingField throws, so {"title":"x"} fails while
      // {"gameId":7} yields Game(gameId = 7, title = null).
      return SendEvent.Game(gameId = gameId ?: missingField(reader, "gameId"),
                            title = title)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent.Game
    ) {
      // Both keys are always written, and title is written as null when absent.
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    public val sizeHint: Int = 8
  }
}
