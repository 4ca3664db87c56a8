package com.netflix.nfgsdk.internal.graphql.data.fragment

import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter
import json.JsonReader
import json.JsonWriter

/**
 * JSON adapters for the [SendEvent] fragment and its nested objects.
 */
object SendEventResponseAdapter {
  /**
   * Reads only "presence"; any other index from selectName ends the loop, so an object without it
   * gives a SendEvent with null presence.
   */
  object SendEventAdapter : JsonAdapter<SendEvent> {
    /**
     * Order must match the when branches below, because selectName returns the position of the
     * matched name in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent {
      var presence: SendEvent.Presence? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> presence = Adapters.nullable(Adapters.obj(PresenceAdapter))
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
      // Fields are written in RESPONSE_NAMES order, and presence is written even when it is null.
      writer.name("presence")
      Adapters.nullable(Adapters.obj(PresenceAdapter)).toJson(writer,
          customScalarAdapters, value.presence)
    }

    public val sizeHint: Int = 8
  }

  object PresenceAdapter : JsonAdapter<SendEvent.Presence> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "app", "activeAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.Presence {
      var status: PresenceStatus? = null
      var app: SendEvent.GameHolder? = null
      var activeAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = Adapters.nullable(PresenceStatusAdapter).fromJson(reader,
              customScalarAdapters)
          1 -> app = Adapters.nullable(Adapters.obj(GameHolderAdapter))
              .fromJson(reader, customScalarAdapters)
          // activeAt has no typed adapter, so whatever value arrives is kept as Any? and written
          // back by the same adapter in toJson.
          2 -> activeAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.nullable(PresenceStatusAdapter).toJson(writer, customScalarAdapters,
              value.status)
      writer.name("app")
      Adapters.nullable(Adapters.obj(GameHolderAdapter)).toJson(writer,
          customScalarAdapters, value.app)
      writer.name("activeAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }

    public val sizeHint: Int = 8
  }

  /**
   * Wraps the optional game object; an absent or null "game" leaves game null.
   */
  object GameHolderAdapter : JsonAdapter<SendEvent.GameHolder> {
    public val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.GameHolder {
      var game: SendEvent.Game? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = Adapters.nullable(Adapters.obj(GameAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendEvent.GameHolder(game = game )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent.GameHolder
    ) {
      writer.name("game")
      Adapters.nullable(Adapters.obj(GameAdapter)).toJson(writer,
          customScalarAdapters, value.game)
    }

    public val sizeHint: Int = 8
  }

  object GameAdapter : JsonAdapter<SendEvent.Game> {
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEvent.Game {
      var gameId: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // gameId uses the non-null IntAdapter, unlike every other field in this file.
          0 -> gameId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // gameId is the only required field here; if it never appeared, missingField is called with
      // the reader instead of a Game being built. title may stay null.
      return SendEvent.Game(gameId = gameId ?: JsonFieldUtils.missingField(reader, "gameId"),
                            title = title)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendEvent.Game
    ) {
      writer.name("gameId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    public val sizeHint: Int = 8
  }
}
