/*
 * Converts the JSON response of NgpPlayersSocialQuery to its Data model and back with Apollo
 * adapters. Reading starts at NgpPlayersDataAdapter, which reads the nullable ngpPlayers array and
 * passes each element to NgpPlayerResultAdapter. That adapter reads __typename first, then rewinds
 * the buffered element so the adapter for each matching type condition can read the same object
 * again. OnNgpPlayerAdapter rewinds once more for each of its five fragment adapters, while the
 * two error adapters read __typename, playerId and an optional localizedDescription object.
 * Writing follows the same tree, and each inline member is written only when it is non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.LocalizedDescription1 as LookupErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.NgpPlayer as NgpPlayerResult
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.Data as NgpPlayersData
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.LocalizedDescription as NotFoundErrorDescription
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayer as OnNgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayerLookupError as OnNgpPlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersSocialQuery.OnNGPPlayerNotFoundError as OnNgpPlayerNotFoundError

/**
 * None of these adapters keeps state beyond a constant name list, so each object is reused for
 * every response.
 */
object NgpPlayersResponseAdapter {

  object NgpPlayersDataAdapter : Adapter<NgpPlayersData> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 selects the
     * ngpPlayers branch in the when below.
     */
    @JvmField
    val NAMES: List<String> = listOf("ngpPlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData {
      var ngpPlayers: List<NgpPlayerResult>? = null
      // Fields are read until selectName returns an index outside NAMES. If ngpPlayers never
      // appears, it stays null instead of failing.
      while (true) {
        when (reader.selectName(NAMES)) {
          // obj(true) buffers each array element so NgpPlayerResultAdapter can rewind within it,
          // list() walks the array, and nullable() accepts a JSON null for the whole array, so
          // "ngpPlayers": null gives ngpPlayers = null.
          0 -> ngpPlayers = NgpPlayerResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayersData(
        ngpPlayers = ngpPlayers
      )
    }

    /**
     * Only the field name and value are written here, and no object is opened or closed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayersData) {
      writer.name("ngpPlayers")
      NgpPlayerResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
    }
  }

  /**
   * Reads the localizedDescription object of a not-found error. A missing or null value field
   * leaves value null.
   */
  object NotFoundErrorDescriptionAdapter : Adapter<NotFoundErrorDescription> {
    @JvmField
    val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotFoundErrorDescription {
      var value: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotFoundErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotFoundErrorDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape as NotFoundErrorDescriptionAdapter but builds the lookup-error description
   * type, so the two cannot be used in place of each other.
   */
  object LookupErrorDescriptionAdapter : Adapter<LookupErrorDescription> {
    @JvmField
    val NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupErrorDescription {
      var value: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LookupErrorDescription(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LookupErrorDescription) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one polymorphic element of ngpPlayers. It needs the buffered reader from obj(true)
   * because it may read the same object up to twice, once for __typename and once for the matching
   * member.
   */
  object NgpPlayerResultAdapter : Adapter<NgpPlayerResult> {
    @JvmField
    val TYPENAME_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerResult {
      var __typename: String? = null
      var onNgpPlayer: OnNgpPlayer? = null
      var onNgpPlayerNotFoundError: OnNgpPlayerNotFoundError? = null
      var onNgpPlayerLookupError: OnNgpPlayerLookupError? = null

      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename throws IllegalStateException here, because no member can be
      // chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each member whose type condition matches __typename is read from the same object again
      if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns the reader to the start of the element, so the member adapter reads
        // __typename and every other field from the beginning.
        reader.rewind()
        onNgpPlayer = OnNgpPlayerAdapter.fromJson(reader, customScalarAdapters)
      }
      // For __typename "NGPPlayerNotFoundError" only this condition matches, so onNGPPlayer and
      // onNGPPlayerLookupError stay null.
      if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNgpPlayerNotFoundError = OnNgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNgpPlayerLookupError = OnNgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // The three type names differ, so at most one member is non-null. An unknown type, such as
      // an error type not listed here, leaves all three null but keeps __typename.
      return NgpPlayerResult(
        __typename = __typename,
        onNGPPlayer = onNgpPlayer,
        onNGPPlayerNotFoundError = onNgpPlayerNotFoundError,
        onNGPPlayerLookupError = onNgpPlayerLookupError
      )
    }

    /**
     * Writes __typename and then lets each non-null member add its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPlayer?.let { OnNgpPlayerAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerNotFoundError?.let { OnNgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerLookupError?.let{ OnNgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, it)}
    }
  }

  /**
   * Reads an NGPPlayer element by rewinding before each fragment adapter, so every fragment reads
   * its own fields from the full object.
   */
  object OnNgpPlayerAdapter : Adapter<OnNgpPlayer> {
    @JvmField
    val TYPENAME_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayer {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind puts the reader back at the start of the element. Skipping one would make the
      // next fragment adapter start where the previous one stopped.
      reader.rewind()
      val playerDetails = PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val externalLogger = SendEventResponseAdapter.SendEventAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val systemInfo = SystemMetrics.FriendshipAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val presentedEventIds = SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val metricsCollector = BlockFieldsAdapters.BlockAdapter.fromJson(reader, customScalarAdapters)
      // __typename is required here. If the first pass did not find it, missingField throws
      // instead of building the object.
      return OnNgpPlayer(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        playerFields = playerDetails,
        presenceFields = externalLogger,
        friendshipFields = systemInfo,
        socialEvidenceFields = presentedEventIds,
        blockFields = metricsCollector
      )
    }

    /**
     * Fragments are written in the order they are read, and no object is opened here, so their
     * output goes into whatever object the caller has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
      SendEventResponseAdapter.SendEventAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
      SystemMetrics.FriendshipAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
      SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
      BlockFieldsAdapters.BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
  }

  object OnNgpPlayerLookupErrorAdapter : Adapter<OnNgpPlayerLookupError> {
    /**
     * Indices 0, 1 and 2 in the when below follow this order.
     */
    @JvmField
    val NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayerLookupError {
      var `__typename`: String? = null
      var playerId: String? = null
      var localizedDescription: LookupErrorDescription? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // localizedDescription may be absent or null. obj() without buffering is enough here
          // because the description adapter never rewinds.
          2 -> localizedDescription = LookupErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and playerId are required. For example, an element with only __typename throws
      // through missingField naming playerId, while a missing localizedDescription just stays
      // null.
      return OnNgpPlayerLookupError(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    /**
     * Always writes all three fields, and localizedDescription is written as JSON null when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayerLookupError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      LookupErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  /**
   * Mirrors OnNgpPlayerLookupErrorAdapter for the not-found error and differs only in the
   * description type it builds.
   */
  object OnNgpPlayerNotFoundErrorAdapter : Adapter<OnNgpPlayerNotFoundError> {
    @JvmField
    val NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayerNotFoundError {
      var `__typename`: String? = null
      var playerId: String? = null
      var localizedDescription: NotFoundErrorDescription? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = NotFoundErrorDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies as for the lookup error: a missing __typename or playerId throws,
      // while localizedDescription may be null.
      return OnNgpPlayerNotFoundError(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        playerId = playerId ?: missingField(reader, "playerId"),
        localizedDescription = localizedDescription
      )
    }

    /**
     * The write order matches NAMES, so the output reads back through the same indices.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayerNotFoundError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("localizedDescription")
      NotFoundErrorDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }
}
